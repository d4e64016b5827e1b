/*
 * View Animation that writes a view's translation and rotation properties directly instead of
 * filling the Transformation, so the view keeps the last frame's values after the animation ends.
 * Duration defaults to 300 ms.
 */
package com.telvinor.android.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class TranslationAnimation
@JvmOverloads constructor(private val layout: View,
            private val fromX: Float,
            private val fromY: Float,
            private val toX: Float,
            private val toY: Float,
            private val fromRotation: Int,
            private val toRotation: Int,
            time: Long = 300L): Animation() {

    init {
        duration = time
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val toX = toX - fromX
        val toY = toY - fromY
        val toRotation = toRotation - fromRotation
        // Rotation is cut to whole degrees: going from 0 to 15 at time 0.5 gives 7.5, which is set
        // as 7.
        layout.rotation = (fromRotation + toRotation * interpolatedTime).toInt().toFloat()
        layout.translationX = fromX + toX * interpolatedTime
        layout.translationY = fromY + toY * interpolatedTime
    }
}
