package com.telvinor.android.throwable

/**
 * No location (delivery area) is selected, so nothing stored per delivery area can be read or
 * written.
 */
class NoLocationSelectedException : IllegalStateException("no location selected")
