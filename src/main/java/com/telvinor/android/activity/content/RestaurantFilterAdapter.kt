package com.telvinor.android.activity.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.core.restaurantlist.FilterPageListItem
import com.telvinor.android.core.restaurantlist.FilterPageListTitle

/**
 * Items match when they have the same class and, for titles, the same filterClass. Two non-title
 * items of one class both compare null to null, so they match.
 */
val filterDiffCallback = object : DiffUtil.ItemCallback<FilterPageListItem>() {

    override fun areItemsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem): Boolean {
        return oldItem.javaClass == newItem.javaClass &&
                (oldItem as? FilterPageListTitle)?.filterClass == (newItem as? FilterPageListTitle)?.filterClass
    }

    override fun areContentsTheSame(
        oldItem: FilterPageListItem,
        newItem: FilterPageListItem
    ): Boolean {
        // Contents never compare equal, so every matched item is rebound on each submitted list.
        return false
    }
}

/**
 * Shows the counter as "(3)" for 3, or nothing for null. The text fades out over 200 ms, is
 * swapped, then fades back in over 150 ms.
 */
fun TextView.setCounterText(counter: Int?) {
    val value = counter?.let { "($it)" } ?: ""

    // The tag holds the last requested value and is set before the fade starts, so a repeated
    // value skips the animation even while a fade is still running.
    if (tag != value) {
        tag = value
        animate()
            .alpha(0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    text = value
                    animate().alpha(1F).setListener(null).setDuration(150).start()
                }
            })
            .setDuration(200)
            .start()
    }
}
