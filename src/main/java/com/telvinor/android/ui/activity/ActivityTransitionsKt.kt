/*
 * Extension functions that each pair an enter animation with an exit animation for the pending
 * Activity transition; names list the exit first, although overridePendingTransition takes the
 * enter animation first.
 */
@file:JvmName("ActivityTransitionsKt")

package com.telvinor.android.ui.activity

import android.app.Activity
import com.telvinor.android.ui.R

/**
 * Overrides the enter and exit animations of the pending Activity transition.
 */

fun Activity.transitionExitSlideDownEnterSlideLeft() = overridePendingTransition(
    R.anim.anim_slide_in_left,
    R.anim.anim_slide_out_down
)

/**
 * Like the other helpers here, this takes effect only when called right after startActivity or
 * finish.
 */
fun Activity.transitionExitSlideDownEnterFromScrim() = overridePendingTransition(
    R.anim.anim_from_scrim,
    R.anim.anim_slide_out_down
)

fun Activity.transitionExitToScrimEnterSlideUp() = overridePendingTransition(
    R.anim.anim_slide_in_up,
    R.anim.anim_to_scrim
)

fun Activity.transitionExitToScrimEnterFromScrim() = overridePendingTransition(
    R.anim.anim_from_scrim,
    R.anim.anim_to_scrim
)

fun Activity.transitionExitSlideLeftEnterSlideLeft() = overridePendingTransition(
    R.anim.anim_slide_in_left,
    R.anim.anim_slide_out_left
)

fun Activity.transitionExitSlideRightEnterSlideRight() = overridePendingTransition(
    R.anim.anim_slide_in_right,
    R.anim.anim_slide_out_right
)
