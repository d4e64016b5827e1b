/*
 * Sealed base class that gives every order line a name and an optional price string.
 */
package com.telvinor.android.ui.widget.model

sealed class OrderItem {
    abstract val name: String
    abstract val price: String?
}
