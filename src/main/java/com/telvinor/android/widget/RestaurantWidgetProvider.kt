package com.telvinor.android.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.common.TextProvider

/**
 * The home screen widget with the favourite restaurants of the current country. A tap on one
 * opens the app on that restaurant; the list comes from [RestaurantDataProvider] through
 * [RestaurantWidgetService].
 */
class RestaurantWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * The extra the restaurant list reads to open a favourite.
         */
        const val EXTRA_FAVORITE_ID = "favoriteId"
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId))
        }
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.favouritesList)
    }

    private fun buildViews(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget)
        views.setTextViewText(R.id.siteName, context.getString(R.string.app_name))
        views.setTextViewText(R.id.favoriteText, TextProvider.get("takeaway", "widget", "favorites"))
        views.setTextViewText(R.id.emptyView, TextProvider.get("takeaway", "widget", "no_favorites"))

        val serviceIntent = Intent(context, RestaurantWidgetService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The data makes each widget's intent distinct, so each gets its own list factory.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        views.setRemoteAdapter(R.id.favouritesList, serviceIntent)
        views.setEmptyView(R.id.favouritesList, R.id.emptyView)

        // The rows fill in the favourite's id; the restaurant list opens it, through the splash
        // screen when the app has not loaded yet.
        val openIntent = Intent(context, RestaurantListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val template = PendingIntent.getActivity(
            context,
            appWidgetId,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        views.setPendingIntentTemplate(R.id.favouritesList, template)
        views.setOnClickPendingIntent(
            R.id.logoImage,
            PendingIntent.getActivity(context, -appWidgetId - 1, openIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        return views
    }
}
