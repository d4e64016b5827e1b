/*
 * Base for list adapters whose rows react to a horizontal drag. onDragging receives drag offsets,
 * scales the delete icon, and past 40% of the row width circularly reveals the activated
 * background while snapping the child back; dropping under 40% hides the background again. View
 * tags on the background and on the child act as shared flags, so each reveal or hide starts once
 * per crossing and the child stops tracking the finger while it animates. performSwipe plays the
 * final slide-out.
 */
package com.telvinor.android.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.SwipeableItemTouchHelper

abstract class SwipeableListAdapter<T, VH : SwipeableHolder> internal constructor(diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, VH>(diffCallback), SwipeableItemTouchHelper.RecyclerItemTouchHelperListener {

    companion object {

        /**
         * Durations in milliseconds for the slide-out, the snap into the activated state and the
         * return to grey.
         */
        private const val SWIPE_ANIMATION_DURATION = 300L
        private const val TRANSITION_TO_RED_DURATION = 150L
        private const val TRANSITION_TO_GREY_DURATION = 60L
    }

    override fun onDragging(viewHolder: RecyclerView.ViewHolder, position: Int, offset: Float) {

        // VH is bounded by SwipeableHolder, but the listener passes a plain ViewHolder, so any
        // other holder throws here.
        val holder = viewHolder as? SwipeableHolder
                ?: throw IllegalStateException("viewHolder must be an instance of SwipeableViewHolder")

        val deleteIcon = holder.getDeleteIcon()
        val backgroundViewActivated = holder.getBackgroundViewActivated()
        val swipeableViewChild = holder.getSwipeableViewChild()

        // Example: a 200 px offset on a 500 px row gives 0.4, so the icon scales by 1 + 0.6 × 0.4
        // = 1.24.
        val offsetPercentage = offset / holder.itemView.width
        val percentage = 1 + 0.6f * offsetPercentage
        deleteIcon.scaleX = percentage
        deleteIcon.scaleY = percentage

        val centerX = deleteIcon.x.toInt() + deleteIcon.width / 2
        val centerY = deleteIcon.y.toInt() + deleteIcon.height / 2

        // 0/0 on a zero-width row gives NaN, which matches neither branch, so nothing changes.
        if (offsetPercentage >= 0.4f) {
            // A null tag means the background is not revealed yet. Setting it makes later frames
            // past the threshold skip this block, and the child's tag stops it tracking the
            // finger.
            if (backgroundViewActivated.tag == null) {
                backgroundViewActivated.tag = true
                swipeableViewChild.tag = true
                backgroundViewActivated.visibility = View.VISIBLE
                val anim = ViewAnimationUtils.createCircularReveal(backgroundViewActivated, centerX, centerY, 0f, holder.itemView.width.toFloat())
                anim.start()
                // setListener(null) drops the tag-clearing listener left by an earlier grey
                // transition, because ViewPropertyAnimator keeps its listener for later
                // animations.
                swipeableViewChild.animate()
                        .translationX(0f)
                        .setDuration(TRANSITION_TO_RED_DURATION)
                        .setListener(null)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()

            }
        } else if (offsetPercentage < 0.4f) {
            // Target position for the child, e.g. 0.2 × 100 px = 20 px if the dimension resolves
            // to 100 px.
            val finalX = offsetPercentage * holder.itemView.resources.getDimensionPixelSize(R.dimen.swipeable_item_translation)
            // The row is coming back under the threshold from the revealed state: shrink the
            // circle from the row width to 0, then hide the background.
            if (backgroundViewActivated.tag == true) {
                backgroundViewActivated.tag = null
                val anim = ViewAnimationUtils.createCircularReveal(backgroundViewActivated, centerX, centerY, holder.itemView.width.toFloat(), 0f)
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        backgroundViewActivated.visibility = View.GONE
                    }
                })
                anim.start()

                // The child's tag stays true until this 60 ms move ends, so drag frames arriving
                // meanwhile do not set translationX directly.
                swipeableViewChild.animate()
                        .translationX(finalX)
                        .setDuration(TRANSITION_TO_GREY_DURATION)
                        .setListener(object : AnimatorListenerAdapter() {
                            // Lets the child follow the finger again once it has moved back
                            override fun onAnimationEnd(animation: Animator) {
                                swipeableViewChild.tag = null
                            }
                        })
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()

            } else if (swipeableViewChild.tag == null) {
                swipeableViewChild.translationX = finalX
            }
        }
    }

    /**
     * Reveals the background and slides the child left by the row's width; leaves the view tags
     * and the list untouched.
     */
    fun performSwipe(holder: VH) {
        val deleteIcon = holder.getDeleteIcon()
        val backgroundViewActivated = holder.getBackgroundViewActivated()
        backgroundViewActivated.visibility = View.VISIBLE
        val centerX = deleteIcon.x.toInt() + deleteIcon.width / 2
        val centerY = deleteIcon.y.toInt() + deleteIcon.height / 2
        ViewAnimationUtils.createCircularReveal(backgroundViewActivated, centerX, centerY, 0f, holder.itemView.width.toFloat()).start()

        holder.getSwipeableViewChild().animate()
                .translationX(-holder.itemView.width.toFloat())
                .setDuration(SWIPE_ANIMATION_DURATION)
                .setInterpolator(AccelerateInterpolator())
                .start()
    }
}
