/*
 * Hands the swipe-to-delete base holder the views of one basket row, looking each up by id in the
 * row layout every time it is asked.
 */
package com.telvinor.android.activity.basket

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.telvinor.android.R
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.widget.TakeawayBasketProductView

/**
 * No view is cached, so each getter repeats the findViewById lookup.
 */
class BasketViewHolder(itemView: View) : SwipeableHolder(itemView) {

    override fun getSwipeableViewChild(): View =
        itemView.findViewById<TakeawayBasketProductView>(R.id.basketProductView)

    override fun getSwipeableView(): View = itemView.findViewById<FrameLayout>(R.id.basketProductContainer)

    override fun getDeleteIcon(): View = itemView.findViewById<ImageView>(R.id.basketDeleteIcon)

    override fun getBackgroundViewActivated(): View =
        itemView.findViewById<FrameLayout>(R.id.basketDeleteBackgroundActivated)
}
