/*
 * Builds a compact search-result card from a view binding that writes the name, cuisines, logo,
 * plain-text rating and count, a tag and a favorite icon straight into bound views. It hands its
 * info lines to an embedded RestaurantAdditionalInfo. Unlike RestaurantCard it does no lookups by
 * id, and it loads only the logo through Glide.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.RestaurantSearchCardBinding

class RestaurantSearchCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true so that the layout's views become children of this
     * frame at construction.
     */
    private val binding: RestaurantSearchCardBinding =
        RestaurantSearchCardBinding.inflate(LayoutInflater.from(context), this, true)


    fun setCuisines(cuisines: String?) {
        binding.restaurantCuisines.setTextOrHide(presetText = cuisines)
    }

    var restaurantName: String? = null
        set(value) {
            field = value
            binding.restaurantName.text = field
        }

    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_ta_logo)
                .into(binding.restaurantLogo)
        }

    var rating: String? = null
        set(value) {
            field = value
            binding.rating.text = value
        }

    var totalRatings: String = ""
        set(value) {
            field = value
            binding.totalRatings.text = field
        }

    // region additional info
    fun setAdditionalInfo(
        detailIndex: Int,
        text: String? = null,
        iconRes: Int? = null,
        redColor: Boolean? = null
    ) {
        binding.additionalInfo.setAdditionalInfo(detailIndex, text, iconRes, redColor)
        // Each info update also hides the favorite icon, so a caller who wants it shown must call
        // setFavoriteIconVisible(true) after the last setAdditionalInfo call.
        setFavoriteIconVisible(false)
    }

    fun setBadgeText(text: String?) {
        binding.restaurantTag.setTextOrHide(presetText = text)
    }

    fun setBadgeText(
        page: String,
        section: String,
        string: String
    ) {
        // Passes page, section and key in the same repeated form as RestaurantCard, but offers no
        // replacements, prefix or suffix.
        binding.restaurantTag.setTranslatableText(page, section, string, page, section, string)
    }

    fun setTextBadgeVisible(visible: Boolean) {
        binding.restaurantTag.apply {
            if (visible) visible() else gone()
        }
    }

    fun setFavoriteIconVisible(visible: Boolean) {
        binding.favoriteIcon.apply {
            if (visible) visible() else gone()
        }
    }

    fun onViewRecycled() {
        // Only the logo is loaded through Glide here, so it is the only request cancelled on
        // recycling.
        Glide.with(context.applicationContext).clear(binding.restaurantLogo)
    }
    // endregion
}
