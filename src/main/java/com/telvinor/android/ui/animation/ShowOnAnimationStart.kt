/*
 * Animator listener that makes its view VISIBLE as soon as an animation starts, so the view shows
 * from its first frame; the other callbacks do nothing.
 */
package com.telvinor.android.ui.animation

import android.animation.Animator
import android.view.View

open class ShowOnAnimationStart(val view: View) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationEnd(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {
        view.visibility = View.VISIBLE
    }
}
