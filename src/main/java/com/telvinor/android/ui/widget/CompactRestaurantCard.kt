/*
 * A self-inflating card for one restaurant list or map item: the constructor inflates
 * compact_restaurant_card into this FrameLayout, and each setter looks up its target child by id
 * on every call instead of caching it. Four detail rows share one setter, which picks the row by
 * index and changes only what the caller passes, so callers can update a row's color or icon
 * without resetting the rest. Badge text can be set either as plain text or through the
 * translatable-text path in setTextView.
 */
package com.telvinor.android.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.isValidForGlide
import com.telvinor.android.ui.util.loadImage

class CompactRestaurantCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * The accepted detailIndex values; setDetailView matches the same numbers and quotes these
     * constants in its error message.
     */
    companion object {
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
    }

    enum class OrderMode { DELIVERY, PICKUP }

    /**
     * Every findViewById below depends on this inflation having added the layout's views under
     * this card.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.compact_restaurant_card, this)
    }

    /**
     * Targets the first child supplied by the inflated layout and swaps its state-list animator:
     * enabled picks the map-item animator, disabled the list-item one.
     */
    fun setShadowEnabled(enabled: Boolean) {
        getChildAt(0).stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            if (enabled) R.animator.restaurant_map_item_animator else R.animator.card_list_item_animator
        )
    }

    fun setRestaurantName(name: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemName).text = name
    }

    fun setCuisines(cuisines: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemCuisines).text = cuisines
    }

    /**
     * Index 0..3 selects the layout's rows numbered 1..4; each nullable argument left null keeps
     * that aspect of the row unchanged, except text.
     */
    @JvmOverloads
    fun setDetailView(
        detailIndex: Int,
        text: String? = null,
        redColor: Boolean? = null,
        iconRes: Int? = null,
        visible: Boolean? = null
    ) {
        // Indices outside 0..3 throw IllegalArgumentException before any view changes.
        val view = when (detailIndex) {
            0 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer1),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon1),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText1),
            )
            1 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer2),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon2),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText2),
            )
            2 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer3),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon3),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText3),
            )
            3 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer4),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon4),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText4),
            )
            else -> throw IllegalArgumentException(
                "detailIndex must be one of " +
                        "${DETAIL_INDEX_0}, ${DETAIL_INDEX_1}, ${DETAIL_INDEX_2}, ${DETAIL_INDEX_3}" +
                        " (received: $detailIndex)"
            )
        }
        // first is the row container, second its icon, third its text.
        visible?.let { view.first.isVisible = visible }
        iconRes?.let { view.second.setImageResource(iconRes) }
        // Trace setDetailView(2, "Closed", redColor = true): row 3's visibility and icon stay as
        // they were, the icon is tinted light_red by MULTIPLY and the text turns light_red; with
        // false the icon takes brown_grey and the text brownish_grey.
        redColor?.let {
            val iconColor = ContextCompat.getColor(
                context,
                if (redColor) R.color.light_red else R.color.brown_grey
            )
            view.second.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY)
            val textColor = ContextCompat.getColor(
                context,
                if (redColor) R.color.light_red else R.color.brownish_grey
            )
            view.third.setTextColor(textColor)
        }
        // Text is always assigned, so omitting it clears the row's text.
        view.third.text = text
    }

    fun setBadgeVisible(visible: Boolean) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag).isVisible = visible
    }

    fun setBadgeText(text: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag).text = text
    }

    /**
     * Routes the badge through setTextView with no prefix; only replacements and a suffix are
     * exposed here.
     */
    @JvmOverloads
    fun setBadgeText(
        page: String,
        section: String,
        string: String,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val restaurantNewTag = findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        setTextView(restaurantNewTag, page, section, string, replaceWords, null, suffix)
    }

    fun setBadgeBackground(@DrawableRes background: Int) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag).setBackgroundResource(background)
    }

    fun setRestaurantLogo(logoUrl: String?) {

        if (logoUrl == null) {
            findViewById<AppCompatImageView>(R.id.restaurantListItemImage).setImageDrawable(null)
        } else if (context.isValidForGlide() && (logoUrl.startsWith("http://") || logoUrl.startsWith("https://"))) {
            findViewById<AppCompatImageView>(R.id.restaurantListItemImage).loadImage(logoUrl)
        }
    }

    fun setRatingStars(rating: String) {
        findViewById<RatingView>(R.id.restaurantListItemRatingBar).rating = rating
    }

    fun setTotalRatings(text: String) {
        findViewById<RatingView>(R.id.restaurantListItemRatingBar).count = text
    }

    /**
     * Sets the base translatable text first, then applies each replacement pair, then the prefix
     * and the suffix, each only when given.
     */
    private fun setTextView(
        textView: TextView,
        page: String,
        section: String,
        string: String,
        valuesToReplace: Map<String, String>? = null,
        prefix: String? = null,
        suffix: String? = null
    ) {
        textView.setTranslatableText(page, section, string, page, section, string)
        valuesToReplace?.forEach {
            textView.setTranslatableTextValueReplacement(it.key, it.value)
        }
        prefix?.let {
            textView.setTranslatableTextPrefix(it)
        }
        suffix?.let {
            textView.setTranslatableTextSuffix(it)
        }
    }
}
