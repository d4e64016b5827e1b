/*
 * An order line that has only a name and an optional price string.
 */
package com.telvinor.android.ui.widget.model

data class ExtraOrderItem(
    override val name: String,
    override val price: String?
) : OrderItem()
