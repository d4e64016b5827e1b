package com.telvinor.android.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet behaviour whose state changes and slides are handed to plain functions, so a
 * screen can follow them without writing a callback class.
 */
class TakeawayBottomSheetBehaviour<V : View> : BottomSheetBehavior<V> {

    var onStateChanged: ((View, Int) -> Unit)? = null

    var onSlide: ((View, Float) -> Unit)? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onStateChanged?.invoke(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onSlide?.invoke(bottomSheet, slideOffset)
            }
        })
    }
}
