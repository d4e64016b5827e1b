/*
 * Lays children out in a row, then after the next layout pass switches to a vertical stack when
 * any child sits lower than its own top margin.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

class AutoOrientationLinearLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        recalculate()
    }

    fun recalculate() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the check runs once per recalculate call.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A child pushed below its own top margin means the row wrapped, so stack vertically
                children.takeIf { width ->
                    width.any { it.top > it.marginLayoutParams.topMargin }
                }?.run {
                    orientation = VERTICAL
                }
            }
        })
        // Reset after registering so each recheck measures a single row.
        orientation = HORIZONTAL
    }
}
