/*
 * Renders a restaurant list card inflated from a layout into this frame: name, cuisines, logo,
 * header image, a rating view, a badge, a favorite icon and five optional detail rows. Callers
 * push data through property setters and set methods, which store the value where there is a
 * backing field and then write it into a child view looked up by id on every call. Images load
 * asynchronously through Glide, so onViewRecycled should be called when the card is reused. Detail
 * rows accept partial updates in which a null argument leaves that attribute untouched.
 */
package com.telvinor.android.ui.widget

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
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.telvinor.android.ui.R

class RestaurantCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * These are the slot indexes accepted by setDetailView, and each maps to the numbered
     * container, icon and text views in the layout, e.g. DETAIL_INDEX_4 to
     * restaurantCardContainer5.
     */
    companion object {
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
        const val DETAIL_INDEX_4 = 4
    }

    init {
        // Inflates with this card as parent so the child views exist before any setter looks them
        // up by id.
        LayoutInflater.from(context).inflate(R.layout.restaurant_card, this)
    }

    fun setCuisines(cuisines: String?) {
        val cuisinesView: TakeawayTextView = findViewById(R.id.restaurantCardCuisines)
        cuisinesView.setTextOrHide(presetText = cuisines)
    }

    // region properties

    var restaurantName: String? = null
        set(value) {
            field = value
            val nameView: TakeawayTextView = findViewById(R.id.restaurantCardName)
            nameView.text = field
        }

    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            val logoView: AppCompatImageView = findViewById(R.id.restaurantCardLogo)
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_ta_logo)
                .into(logoView)
        }

    var rating: String? = null
        set(value) {
            field = value
            val ratingView: RatingView = findViewById(R.id.restaurantCardRating)
            ratingView.rating = value
        }

    /**
     * Unlike the nullable fields, the rating count defaults to an empty string and is forwarded
     * unchanged to the rating view's count.
     */
    var totalRatings: String = ""
        set(value) {
            field = value
            val ratingView: RatingView = findViewById(R.id.restaurantCardRating)
            ratingView.count = field
        }

    var headerImageUrl: String? = null
        set(value) {
            field = value
            val logoView: ShapeableImageView = findViewById(R.id.restaurantCardHeaderImage)
            // Shows a light color while loading and a fallback header drawable if the load fails.
            Glide.with(context)
                .load(value)
                .error(R.drawable.restaurant_header_fallback)
                .placeholder(R.color.very_light_pink_2)
                .into(logoView)
        }

    // endregion

    fun setDetailView(
        detailIndex: Int,
        text: String? = null,
        textColor: Int? = null,
        iconColor: Int? = null,
        iconRes: Int? = null,
        visible: Boolean? = null
    ) {
        // Looks up the three views of the chosen row on each call; an index outside 0 to 4 throws
        // IllegalArgumentException before anything changes.
        val (container, icon, textView) = when (detailIndex) {
            DETAIL_INDEX_0 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantCardContainer1),
                findViewById<AppCompatImageView>(R.id.restaurantCardIcon1),
                findViewById<TakeawayTextView>(R.id.restaurantCardText1)
            )
            DETAIL_INDEX_1 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantCardContainer2),
                findViewById<AppCompatImageView>(R.id.restaurantCardIcon2),
                findViewById<TakeawayTextView>(R.id.restaurantCardText2)
            )
            DETAIL_INDEX_2 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantCardContainer3),
                findViewById<AppCompatImageView>(R.id.restaurantCardIcon3),
                findViewById<TakeawayTextView>(R.id.restaurantCardText3)
            )
            DETAIL_INDEX_3 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantCardContainer4),
                findViewById<AppCompatImageView>(R.id.restaurantCardIcon4),
                findViewById<TakeawayTextView>(R.id.restaurantCardText4)
            )
            DETAIL_INDEX_4 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantCardContainer5),
                findViewById<AppCompatImageView>(R.id.restaurantCardIcon5),
                findViewById<TakeawayTextView>(R.id.restaurantCardText5)
            )
            else -> throw IllegalArgumentException("detailIndex must be one of 0, 1, 2, 3 (received: $detailIndex)")
        }

        // Only the row container's visibility is toggled, and only when visible is non-null, so a
        // later call that omits it keeps the row shown or hidden as before.
        visible?.let {
            container.apply { if (visible) visible() else gone() }
        }
        iconRes?.let { icon.setImageResource(iconRes) }
        // iconColor and textColor are color resource ids resolved through the context, not color
        // ints, and the icon tint multiplies that color into the image. For example,
        // setDetailView(DETAIL_INDEX_1, text = "Free delivery", iconColor = R.color.light_red)
        // tints restaurantCardIcon2 and fills restaurantCardText2 while leaving its text color and
        // the container visibility as they were.
        iconColor?.let { icon.setColorFilter(ContextCompat.getColor(context, iconColor), PorterDuff.Mode.MULTIPLY) }
        textColor?.let { textView.setTextColor(ContextCompat.getColor(context, textColor)) }

        // Unlike the other arguments, text is always passed on, even when null.
        textView.setTextOrHide(presetText = text)
    }

    fun setBadgeText(text: String?) {
        val badgeView: TakeawayTextView = findViewById(R.id.restaurantCardBadge)
        badgeView.setTextOrHide(presetText = text)
    }

    // region translatable text
    fun setBadgeText(
        page: String,
        section: String,
        string: String,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        // This translatable badge variant resolves the string by page, section and key instead of
        // taking literal text, with optional word replacements and a suffix.
        val badgeView: TakeawayTextView = findViewById(R.id.restaurantCardBadge)
        setTextView(badgeView, page, section, string, replaceWords, suffix = suffix)
    }

    // endregion

    fun setBadgeBackground(@DrawableRes background: Int) {
        findViewById<TakeawayTextView>(R.id.restaurantCardBadge).setBackgroundResource(background)
    }

    fun setTextBadgeVisible(visible: Boolean) {
        findViewById<TakeawayTextView>(R.id.restaurantCardBadge).apply {
            if (visible) visible() else gone()
        }
    }

    fun setFavoriteIconVisible(visible: Boolean) {
        findViewById<TakeawayImageView>(R.id.favoriteIcon).apply {
            if (visible) visible() else gone()
        }
    }

    /**
     * Applies a translatable text in a fixed order: the key first, then each replacement pair,
     * then prefix and suffix, so the extras attach to the translation that was just set.
     */
    private fun setTextView(
        textView: TextView,
        page: String,
        section: String,
        string: String,
        replaceWords: Map<String, String>? = null,
        prefix: String? = null,
        suffix: String? = null
    ) {
        // Set translation
        textView.setTranslatableText(
            page,
            section,
            string,
            page,
            section,
            string
        )

        // Replace values
        replaceWords?.forEach { (replaceKey, replaceValue) ->
            textView.setTranslatableTextValueReplacement(
                replaceKey,
                replaceValue
            )
        }
        // Set text prefix
        prefix?.let { textView.setTranslatableTextPrefix(it) }

        // Set text suffix
        suffix?.let { textView.setTranslatableTextSuffix(it) }

    }

    // region Glide
    fun onViewRecycled() {
        // Clearing through Glide cancels any load still in flight for these image views and
        // releases their images, so a recycled card does not show or later receive the previous
        // restaurant's pictures.
        Glide.with(context.applicationContext).clear(findViewById<ShapeableImageView>(R.id.restaurantCardHeaderImage))
        Glide.with(context.applicationContext).clear(findViewById<AppCompatImageView>(R.id.restaurantCardLogo))
    }
    // endregion

    // region Filters
    /** Dims the header image with a light overlay while the restaurant is closed. */
    fun setHeaderScrimEnabled(isRestaurantClosed: Boolean) {
        if (isRestaurantClosed)
            // SRC_OVER draws the overlay color on top of the image; the else branch removes any
            // filter so that a reused card for an open restaurant is not left dimmed.
            findViewById<ShapeableImageView>(R.id.restaurantCardHeaderImage)
                .setColorFilter(
                    ContextCompat.getColor(context, R.color.black_20_percent_overlay),
                    PorterDuff.Mode.SRC_OVER
                )
        else
            findViewById<ShapeableImageView>(R.id.restaurantCardHeaderImage)
                .clearColorFilter()
    }// endregion
}
