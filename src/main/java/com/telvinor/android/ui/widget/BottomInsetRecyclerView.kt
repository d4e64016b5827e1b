/*
 * Pads the list by the left, right and bottom system window insets, adding them to the padding it
 * was created with.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.recyclerview.widget.RecyclerView

class BottomInsetRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: android.util.AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Captured once at construction, so each inset pass adds to this base instead of piling onto
     * earlier inset padding; top padding is kept as it is.
     */
    private val basePaddingLeft = paddingLeft
    private val basePaddingRight = paddingRight
    private val basePaddingBottom = paddingBottom

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        setPadding(
            basePaddingLeft + insets.systemWindowInsetLeft,
            paddingTop,
            basePaddingRight + insets.systemWindowInsetRight,
            basePaddingBottom + insets.systemWindowInsetBottom,
        )
        return insets
    }
}
