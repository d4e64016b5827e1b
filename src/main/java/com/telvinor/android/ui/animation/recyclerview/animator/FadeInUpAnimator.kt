package com.telvinor.android.ui.animation.recyclerview.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows that are added fade in while moving up a quarter of their height; other changes animate
 * as usual.
 */
class FadeInUpAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate().cancel()
        view.alpha = 0f
        view.translationY = view.height / 4f
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(addDuration)
            .withEndAction {
                view.alpha = 1f
                view.translationY = 0f
                dispatchAddFinished(holder)
            }
            .start()
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        item.itemView.alpha = 1f
        item.itemView.translationY = 0f
        super.endAnimation(item)
    }
}
