/*
 * Fills one basket row from an inflated layout and exposes callbacks for the quantity buttons, the
 * note button and expansion of the additions. Each setter looks up its child view by id on every
 * call and writes one value, so callers can set fields in any order after construction. Tapping
 * the title or the additions expands the additions text. setProductQuantity rebuilds the
 * accessibility descriptions of both quantity buttons from the new count.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class TakeawayBasketProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.basket_product_item, this)
        // Taps on the title and on the additions both call expand(true), while
        // setProductAdditionsExpanded passes false.
        findViewById<TakeawayTextView>(R.id.basketItemTitle).setOnClickListener {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(true)
        }
        findViewById<ExpandableTextView>(R.id.basketItemAdditions).setOnClickListener {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(true)
        }
    }

    /**
     * sets click listener for product quantity increment button
     */
    fun setProductQuantityIncrementButtonClickListener(listener: () -> Unit) {
        // The listener is wrapped in a lambda that ignores the clicked view.
        findViewById<AppCompatImageView>(R.id.basketItemIncrementButton)
            .setOnClickListener { listener() }
    }

    /**
     * sets click listener for product quantity decrement button
     */
    fun setProductQuantityDecrementButtonClickListener(listener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.basketItemDecrementButton)
            .setOnClickListener { listener() }
    }

    fun setProductQuantity(quantity: Int) {
        findViewById<TakeawayTextView>(R.id.basketItemQuantity).text = "$quantity"
        // The placeholders $product, $old and $new in the looked-up texts are filled by plain
        // string replacement. For example, at quantity 3 the increment text uses 3 and 4 and the
        // decrement text uses 3 and 2.
        val product = TextProvider.get("accessibility", "basket", "product")
        findViewById<AppCompatImageView>(R.id.basketItemIncrementButton).contentDescription =
            TextProvider
                .get("accessibility", "basket", "increase_product_quantity")
                .replace("\$product", product)
                .replace("\$old", quantity.toString())
                .replace("\$new", (quantity + 1).toString())
        findViewById<AppCompatImageView>(R.id.basketItemDecrementButton).contentDescription =
            if (quantity == 1) {
                TextProvider
                    .get("accessibility", "basket", "change_product_quantity_to_zero")
                    .replace("\$product", product)
            } else {
                TextProvider
                    .get(
                        "accessibility", "basket", "decrease_product_quantity"
                    )
                    .replace("\$product", product)
                    .replace("\$old", quantity.toString())
                    .replace("\$new", (quantity - 1).toString())
            }
    }

    fun setProductName(name: String) {
        findViewById<TakeawayTextView>(R.id.basketItemTitle).text = name
    }

    fun setProductPrice(priceText: String) {
        findViewById<TakeawayTextView>(R.id.basketItemPrice).text = priceText
    }

    fun setProductAdditions(productAdditions: Spanned?) {
        findViewById<ExpandableTextView>(R.id.basketItemAdditions).setText(productAdditions)
    }

    fun setProductAdditionsExpanded(expanded: Boolean) {
        if (expanded) {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(false)
        } else {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).collapse(false)
        }
    }

    fun setProductAdditionsExpandedListener(listener: (Boolean) -> Unit) {
        findViewById<ExpandableTextView>(R.id.basketItemAdditions).onExpandedChangedListener = (
            listener
        )
    }

    fun setNoteButtonText(buttonText: String) {
        findViewById<TakeawayTextView>(R.id.basketItemNoteButton).text = buttonText
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it unchanged.
     */
    fun setNoteButtonVisibility(visibility: Int) {
        findViewById<TakeawayTextView>(R.id.basketItemNoteButton).visibility = visibility
    }

    fun setNoteVisibility(visibility: Int) {
        findViewById<TakeawayTextView>(R.id.basketItemNote).visibility = visibility
    }

    /**
     * sets click listener for product note button
     */
    fun setNoteButtonClickListener(listener: () -> Unit) {
        findViewById<TakeawayTextView>(R.id.basketItemNoteButton)
            .setOnClickListener { listener() }
    }

    fun setNote(note: String?) {
        // Empty and whitespace-only notes become null, so they reach setTextOrHide the same way as
        // a missing note.
        findViewById<TakeawayTextView>(R.id.basketItemNote).setTextOrHide(note.takeIf { !it.isNullOrBlank() })
    }

    fun setIsXfm(xfm: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes up no layout space.
        findViewById<AppCompatImageView>(R.id.basketItemXfmIcon).visibility = if (xfm) View.VISIBLE else View.GONE
    }

    fun setIsUnavailable(isUnavailable: Boolean) {
        findViewById<AppCompatImageView>(R.id.basketItemUnavailabilityIcon).visibility =
            if (isUnavailable) View.VISIBLE else View.GONE
    }

    fun setAgeRestrictionLabel(label: String?) {
        // Unlike setNote, a blank label is passed through unchanged.
        findViewById<TakeawayTextView>(R.id.basketItemAgeRestriction).setTextOrHide(label)
    }
}
