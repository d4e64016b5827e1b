/*
 * Shows one favorite restaurant as a card by inflating favorite_item into itself, and its setters
 * write the name, cuisines, address and logo into the child views. setCustomContentDescription
 * builds the card's accessibility description from the name, a localized text with the postcode
 * filled in, the address already shown and a localized hint. It should therefore be called after
 * setAddress.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.loadImage

class TakeawayFavoriteCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.favorite_item,
            this
        )
    }

    fun setCuisines(cuisines: String) {
        val cuisinesText = findViewById<TakeawayTextView>(R.id.restCuisines)
        cuisinesText.text = cuisines
    }

    fun setAddress(address: String?) {

        val addressText = findViewById<TakeawayTextView>(R.id.addressText)
        // A null address is shown as an empty string.
        addressText?.text = address ?: ""
    }

    fun setName(name: String) {
        val restaurantName = findViewById<TakeawayTextView>(R.id.restName)
        restaurantName?.text = name
    }

    fun setLogo(logoURL: String?) {
        val imageView = findViewById<AppCompatImageView>(R.id.restImage)
        // A null URL is passed to loadImage as an empty string.
        imageView?.loadImage(logoURL ?: "")
    }

    /**
     * For example, name "Pizza Roma", localized text "saved for $postcode" and postcode "1012"
     * give "Pizza Roma, saved for 1012, <address>. <hint>".
     */
    fun setCustomContentDescription(name: String, postcode: String?) {
        val favorite_dialog_section = TextProvider.get(context=context, page=R.string.takeaway_page, section=R.string.favorite_dialog_section, key=R.string.favorite_dialog_favorite_saved_postcode)
        // The escaped "\$postcode" is the literal placeholder $postcode. A null postcode replaces
        // it with nothing.
        val titleStr = "$name, $favorite_dialog_section".replace("\$postcode", postcode ?: "")
        val addressStr = findViewById<TakeawayTextView>(R.id.addressText)
        // The address is read from the TextView at call time, not passed in.
        val titleWithAddress = "$titleStr, ${addressStr.text.toString()}"

        val accessibility_favorite_cell_hint = TextProvider.get(context=context, page=R.string.accessibility_page, section=R.string.accessibility_favorite_section, key=R.string.accessibility_favorite_cell_hint)
        val completeStr = "$titleWithAddress. $accessibility_favorite_cell_hint"

        val accessibility_favorite_delete_button = TextProvider.get(context=context, page=R.string.accessibility_page, section=R.string.accessibility_favorite_section, key=R.string.accessibility_favorite_delete_button)
        val accessibility_favorite_delete_hint = TextProvider.get(context=context, page=R.string.accessibility_page, section=R.string.accessibility_favorite_section, key=R.string.accessibility_favorite_delete_hint)
        val deleteHint = "$accessibility_favorite_delete_button, $accessibility_favorite_delete_hint"
        contentDescription = deleteHint

        contentDescription = completeStr
    }
}
