/*
 * Animator listener that sets its view to GONE when an animation ends; the other callbacks do
 * nothing.
 */
package com.telvinor.android.ui.animation

import android.animation.Animator
import android.view.View

open class HideOnAnimationEnd(val view: View) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {}
    /**
     * Also runs after a cancel, since cancelling an Animator delivers the end callback too.
     */
    override fun onAnimationEnd(animation: Animator?) {
        view.visibility = View.GONE
    }
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {}
}
