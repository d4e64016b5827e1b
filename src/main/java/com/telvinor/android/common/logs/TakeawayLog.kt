package com.telvinor.android.common.logs

import android.content.Intent
import android.util.Log

/**
 * The app's log.
 */
object TakeawayLog {

    private const val TAG = "TakeawayLog"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    /**
     * Logs the message with what the intent carries: its action, data and the keys of its extras.
     */
    @JvmStatic
    fun log(message: String?, intent: Intent?) {
        val extras = intent?.extras?.keySet()?.joinToString(",").orEmpty()
        log("$message: action=${intent?.action} data=${intent?.data} extras=[$extras]")
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
