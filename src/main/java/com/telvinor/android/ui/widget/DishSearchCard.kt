/*
 * A dish search result card whose properties each store a value and push it into the matching
 * bound view as soon as it is set. The image is loaded with Glide with a placeholder, and
 * onViewRecycled clears that request. Detail rows are passed through to the additionalInfo child
 * view.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.DishSearchCardBinding

class DishSearchCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this as parent and attached at once, so the views exist before any setter
     * runs.
     */
    private val binding: DishSearchCardBinding = DishSearchCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    var dishName: String? = null
        set(value) {
            field = value
            binding.dishName.text = dishName
        }

    var restaurantName: String? = null
        set(value) {
            field = value
            binding.restaurantName.text = restaurantName
        }

    /**
     * Each assignment starts a new Glide load into dishImage, showing ic_dish_placeholder until it
     * finishes.
     */
    var dishImage: String? = null
        set(value) {
            field = value
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_dish_placeholder)
                .into(binding.dishImage)
        }

    var rating: String? = null
        set(value) {
            field = value
            binding.rating.text = value
        }

    var totalRatings: String? = null
        set(value) {
            field = value
            binding.totalRatings.text = totalRatings
        }

    var price: String? = null
        set(value) {
            field = value
            binding.price.text = price
        }

    /**
     * Forwards to additionalInfo with iconRes ahead of redColor, an order that differs from
     * CompactRestaurantCard.setDetailView, so positional callers must match this signature.
     */
    fun setAdditionalInfo(
        detailIndex: Int,
        text: String? = null,
        iconRes: Int? = null,
        redColor: Boolean? = null
    ) {
        binding.additionalInfo.setAdditionalInfo(detailIndex, text, iconRes, redColor)
    }

    /**
     * Cancels and clears the Glide request on dishImage through the application context, so a
     * reused card does not keep showing or receive the previous image.
     */
    fun onViewRecycled() {
        Glide.with(context.applicationContext).clear(binding.dishImage)
    }
}
