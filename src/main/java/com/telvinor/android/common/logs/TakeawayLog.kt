package com.telvinor.android.common.logs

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

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
