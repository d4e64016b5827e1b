package com.telvinor.android.common.logs

/**
 * A sink for the app's log: receives each published message and exception.
 */
interface ITakeawayLog {

    fun onMessagePublished(msg: String?)

    fun onExceptionPublished(throwable: Throwable)
}
