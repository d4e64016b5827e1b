package com.telvinor.android.widget

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ContentValues
import com.telvinor.android.R
import com.telvinor.android.common.logs.TakeawayLog

/**
 * Carries a change of the favourites to the widgets. The job's extras name the action
 * ("<package>.UPDATE" reads the favourite with the id again, "<package>.DELETE" drops it,
 * "<package>.COUNTRY" reads the favourites of the country in "id"), the widget ids ("keys") and
 * the restaurant id ("id").
 */
class ReceiverJobService : JobService() {

    companion object {
        const val ACTION_UPDATE = ".UPDATE"
        const val ACTION_DELETE = ".DELETE"
        const val ACTION_COUNTRY = ".COUNTRY"
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val extras = params.extras
        val action = extras.getString("action").orEmpty()
        val id = extras.getString("id")
        val widgetIds = extras.getIntArray("keys") ?: IntArray(0)
        val uri = RestaurantDataProvider.getUri(this)
        try {
            when (action.removePrefix(packageName)) {
                ACTION_UPDATE -> id?.let {
                    contentResolver.insert(uri, ContentValues().apply { put(RestaurantDataProvider.Columns.ID, it) })
                }
                ACTION_DELETE -> id?.let { contentResolver.delete(uri, null, arrayOf(it)) }
                ACTION_COUNTRY -> contentResolver.update(uri, ContentValues(), id, null)
                else -> TakeawayLog.log("Widget job with unknown action $action")
            }
            AppWidgetManager.getInstance(this).notifyAppWidgetViewDataChanged(widgetIds, R.id.favouritesList)
        } catch (e: RuntimeException) {
            TakeawayLog.log(e)
        }
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = false
}
