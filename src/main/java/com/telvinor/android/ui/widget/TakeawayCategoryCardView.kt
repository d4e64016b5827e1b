/*
 * Builds a flat, rounded card for a menu category by inflating a layout into itself, then exposes
 * setters that fill its image, name, time and description views. Every setter looks its view up by
 * id on each call. The image, name and time setters hide their views when there is nothing to
 * show, so empty rows take no space.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class TakeawayCategoryCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttr: Int = 0
) : CardView(context, attributeSet, defAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.category_item, this)
        this.cardElevation = 0f
        this.radius = resources.getDimension(R.dimen.category_card_radius)

        // The read-more and show-less labels come from TextProvider keys under menu/menu.
        findViewById<TakeawayExpandableTextView>(R.id.categoryDescriptionContainer)
            .setExpandCollapseTexts(
                TextProvider.get("menu", "menu", "category_description_read_more"),
                TextProvider.get("menu", "menu", "category_description_show_less")
            )
    }

    /**
     * A non-blank value that is not an http or https URL, such as a bare file name, changes
     * nothing. The view keeps its previous image and visibility.
     */
    fun setCategoryImage(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            findViewById<AppCompatImageView>(R.id.categoryImage).setImageDrawable(null)
            findViewById<AppCompatImageView>(R.id.categoryImage).visibility = View.GONE
        } else {
            if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                // Glide loads asynchronously, so the view is made visible before the image
                // arrives.
                Glide.with(context).load(imageUrl).into(findViewById<AppCompatImageView>(R.id.categoryImage))
                findViewById<AppCompatImageView>(R.id.categoryImage).visibility = View.VISIBLE
            }
        }
    }

    fun setCategoryName(value: String?) {
        findViewById<TakeawayTextView>(R.id.categoryName).text = value
        findViewById<TakeawayTextView>(R.id.categoryName).visibility =
            if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setCategoryTime(value: String?) {
        findViewById<TakeawayTextView>(R.id.categoryTime).text = value
        // The time text and its icon are hidden or shown together, based on the same blank test.
        findViewById<TakeawayTextView>(R.id.categoryTime).visibility =
            if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        findViewById<AppCompatImageView>(R.id.categoryTimeImage).visibility =
            if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setCategoryDescription(value: String?) {
        findViewById<TakeawayExpandableTextView>(R.id.categoryDescriptionContainer).setText(value)
    }
}
