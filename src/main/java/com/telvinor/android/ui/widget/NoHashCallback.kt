package com.telvinor.android.ui.widget

/**
 * A wrapper class to exclude a callback from equality operations.
 * All instances are equal to anything and share the same hash code.
 */
open class NoHashCallback<T>(val value: T) {

    /**
     * A constant hash and an always-true equals make any compared holder ignore the wrapped
     * callback.
     */
    override fun hashCode() = 0

    override fun equals(other: Any?) = true
}
