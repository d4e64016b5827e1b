/*
 * Replaces only the add animation of DefaultItemAnimator. runningAdds holds the holders whose add
 * is in flight, so dispatchAddFinished fires once per holder, whether the animation ends on its
 * own or endAnimation cuts it short.
 */
package com.telvinor.android.ui.animation.recyclerview.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows that are added fade in while moving up a quarter of their height; other changes animate
 * as usual.
 */
class FadeInUpAnimator : DefaultItemAnimator() {

    private val runningAdds = mutableSetOf<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate().cancel()
        runningAdds.add(holder)
        view.alpha = 0f
        view.translationY = view.height / 4f
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(addDuration)
            .withEndAction {
                view.alpha = 1f
                view.translationY = 0f
                if (runningAdds.remove(holder)) dispatchAddFinished(holder)
            }
            .start()
        // False means no runPendingAnimations pass is requested, because the animation has already
        // started.
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        item.itemView.alpha = 1f
        item.itemView.translationY = 0f
        // The remove check keeps the later end action from reporting this holder a second time.
        if (runningAdds.remove(item)) dispatchAddFinished(item)
        super.endAnimation(item)
    }
}
