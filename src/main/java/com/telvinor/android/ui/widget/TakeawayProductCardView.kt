/*
 * Product row card for a menu list that inflates its layout once and exposes setters for name,
 * description, side dishes, price, image, info button, availability, warnings and an enabled
 * state. Several optional text setters hide their view when given null or blank text. The add
 * button's icon is tracked in addButtonImageType so setCardState can switch between plus and close
 * icons, animated or not, and skip requests that change nothing. setProductEnabled then recolors
 * the text views and greys out the image.
 */
package com.telvinor.android.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R

class TakeawayProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as NOT_SET so the first setCardState call always updates the icon, whichever state it
     * requests.
     */
    var addButtonImageType = AddButtonImageType.NOT_SET

    init {
        LayoutInflater.from(context).inflate(R.layout.product_item, this)
    }

    fun getSideDishContainer() =
        findViewById<TakeawayProductSideDishContainerView>(R.id.sideDishContainerView)

    fun setCardState(
        isExpanded: Boolean,
        animated: Boolean = true
    ) {
        // Returns early when the icon already matches: after setCardState(true) stores CLOSE, a
        // second setCardState(true) does nothing and does not replay the animation.
        if ((isExpanded && addButtonImageType == AddButtonImageType.CLOSE)
            || (!isExpanded && addButtonImageType == AddButtonImageType.PLUS)) {
            return
        }

        addButtonImageType = if (isExpanded) {
            AddButtonImageType.CLOSE
        } else {
            AddButtonImageType.PLUS
        }

        if (animated) {
            // The animated drawable is placed on the button before start() is called, so the
            // animation that runs is the one being shown.
            AnimatedVectorDrawableCompat.create(
                context,
                if (isExpanded) R.drawable.plus_to_close else R.drawable.close_to_plus
            ).also {
                findViewById<AppCompatImageView>(R.id.addProductButton).setImageDrawable(it)
            }!!.apply {
                start()
            }
        } else {
            // Without animation the end icon is shown directly: close when expanded, plus
            // otherwise.
            findViewById<AppCompatImageView>(R.id.addProductButton).setImageResource(
                if (isExpanded) { R.drawable.ic_close } else { R.drawable.ic_plus }
            )
        }
    }

    private fun setStateListAnimatorEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<ConstraintLayout>(R.id.constraintLayout).stateListAnimator = null
        } else {
            findViewById<ConstraintLayout>(R.id.constraintLayout).stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.card_list_item_animator)
        }
    }

    fun setProductName(text: String?) {
        findViewById<TakeawayTextView>(R.id.productName).text = text
    }

    fun setProductDescription(text: String?) {
        findViewById<TakeawayTextView>(R.id.productDesc).text = text
        // Blank text such as "  " counts as empty, so the description is hidden even though the
        // text is still set.
        findViewById<TakeawayTextView>(R.id.productDesc).isVisible = !text.isNullOrBlank()
    }

    fun setProductSidedishes(text: String?) {
        findViewById<TakeawayTextView>(R.id.sidedishesPreview).text = text
        findViewById<TakeawayTextView>(R.id.sidedishesPreview).isVisible = !text.isNullOrBlank()
    }

    fun setProductPrice(text: String?) {
        findViewById<TakeawayTextView>(R.id.productPrice).text = text
    }

    fun setProductImage(imageUrl: String?) {
        when {
            // Null or blank URLs clear the image and collapse its space.
            imageUrl.isNullOrBlank() -> {
                findViewById<AppCompatImageView>(R.id.productImage).setImageDrawable(null)
                findViewById<AppCompatImageView>(R.id.productImage).visibility = View.GONE
            }
            // Only http and https URLs are loaded through Glide; any other non-blank value leaves
            // the current image and visibility unchanged.
            imageUrl.startsWith("http://") || imageUrl.startsWith("https://") -> {
                Glide.with(context).load(imageUrl).into(findViewById<AppCompatImageView>(R.id.productImage))
                findViewById<AppCompatImageView>(R.id.productImage).visibility = View.VISIBLE
            }
        }
    }

    fun setInfoButtonEnabled(enabled: Boolean) {
        findViewById<AppCompatImageView>(R.id.productInfoButton).isVisible = enabled
    }

    fun setInfoContentDescription(contentDescription: String) {
        findViewById<AppCompatImageView>(R.id.productInfoButton).contentDescription = contentDescription
    }

    fun setInfoButtonClickListener(listener: (() -> Unit)?) {
        // A null listener leaves any listener set earlier on the info button in place.
        listener?.run {
            findViewById<AppCompatImageView>(R.id.productInfoButton)
                .setOnClickListener { invoke() }
        }
    }

    fun setProductAvailability(availability: String?) {
        findViewById<TakeawayTextView>(R.id.availabilityText).text = availability
        // The whole availability container is hidden or shown, not only the text view inside it.
        findViewById<LinearLayout>(R.id.availabilityContainer).isVisible =
            !availability.isNullOrBlank()
    }

    fun setProductWarning(warning: String?) {
        findViewById<TakeawayTextView>(R.id.productWarning).text = warning
        findViewById<TakeawayTextView>(R.id.productWarning).isVisible = !warning.isNullOrBlank()
    }

    fun setXfmMessage(getXfmMessage: String?) {
        findViewById<TakeawayTextView>(R.id.xfmMessage).text = getXfmMessage
        findViewById<TakeawayTextView>(R.id.xfmMessage).isVisible = !getXfmMessage.isNullOrBlank()
    }

    fun setProductEnabled(enabled: Boolean) {
        // Sets the card's own enabled flag, then restyles the children: enabled restores the
        // per-view colors and removes the image filter, while disabled hides the add button and
        // applies one shared grey.
        isEnabled = enabled
        if (enabled) {
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.VISIBLE
            findViewById<TakeawayTextView>(R.id.productName)
                .setTextColor(ContextCompat.getColor(context, R.color.spruce))
            findViewById<TakeawayTextView>(R.id.productDesc)
                .setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            findViewById<TakeawayTextView>(R.id.sidedishesPreview)
                .setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            findViewById<TakeawayTextView>(R.id.productPrice)
                .setTextColor(ContextCompat.getColor(context, R.color.takeaway_orange))
            findViewById<TakeawayTextView>(R.id.productWarning)
                .setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            findViewById<TakeawayTextView>(R.id.xfmMessage)
                .setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            // Clearing the filter undoes the greyscale set in the disabled branch, so the image
            // shows in color again after re-enabling.
            findViewById<AppCompatImageView>(R.id.productImage).colorFilter = null
        } else {
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.GONE
            val textColor = ContextCompat.getColor(context, R.color.brown_grey)
            findViewById<TakeawayTextView>(R.id.productName).setTextColor(textColor)
            findViewById<TakeawayTextView>(R.id.productDesc).setTextColor(textColor)
            findViewById<TakeawayTextView>(R.id.sidedishesPreview).setTextColor(textColor)
            findViewById<TakeawayTextView>(R.id.productPrice).setTextColor(textColor)
            findViewById<TakeawayTextView>(R.id.productWarning).setTextColor(textColor)
            findViewById<TakeawayTextView>(R.id.xfmMessage).setTextColor(textColor)

            // Saturation 0 maps every pixel to its grey value, so a disabled product's image is
            // drawn in greyscale.
            ColorMatrix().also { colorMatrix ->
                colorMatrix.setSaturation(0f)
            }.also {
                findViewById<AppCompatImageView>(R.id.productImage).colorFilter =
                    ColorMatrixColorFilter(it)
            }
        }
    }

    /**
     * NOT_SET marks a card whose button icon has not yet been chosen by setCardState.
     */
    enum class AddButtonImageType {
        CLOSE, PLUS, NOT_SET
    }
}
