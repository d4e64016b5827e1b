/*
 * Shows an order summary card: a restaurant name with a shimmer skeleton, a logo loaded by Glide,
 * rebuilt rows for products, extras and a total, and an order button with its own skeleton. The
 * layout is inflated into the view at construction, and every setter looks its children up by id
 * each time it runs, so no child references are kept. The setters are independent and can be
 * called in any order or repeatedly, and several of them animate alpha using one shared duration.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.ExtraOrderItem
import com.telvinor.android.ui.widget.model.ProductOrderItem

class OrderSummaryView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    init {
        // Inflating with this as the root attaches the layout's children directly, which every
        // later findViewById call depends on.
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.order_summary, this)
    }

    /**
     * The 400 ms cross-fade from skeleton to text runs only when the name is non-blank and animate is true. Otherwise
     * both alphas are set at once.
     */
    fun setRestaurantName(name: String?, animate: Boolean = true) {
        // True whenever the caller passed a non-blank name; it does not read the skeleton's state.
        val skeletonWasVisible = !name.isNullOrBlank()
        findViewById<TakeawayTextView>(R.id.restaurantName).setTextOrHide(name)
        // Reads the text back from the view after setTextOrHide instead of using name. The two
        // views always get opposite alphas, for example text 1 and skeleton 0 when a name shows.
        val nameIsVisible = findViewById<TakeawayTextView>(R.id.restaurantName).text?.isNotBlank() == true

        if (skeletonWasVisible && animate) {
            findViewById<TakeawayTextView>(R.id.restaurantName).animate()
                .alpha(if (nameIsVisible) 1f else 0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()

            findViewById<ShimmerFrameLayout>(R.id.restaurantNameSkeleton).animate()
                .alpha(if (nameIsVisible) 0f else 1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()
        } else {
            findViewById<TakeawayTextView>(R.id.restaurantName).alpha = if (nameIsVisible) 1f else 0f
            findViewById<ShimmerFrameLayout>(R.id.restaurantNameSkeleton).alpha = if (nameIsVisible) 0f else 1f
        }
    }

    fun setRestaurantLogo(logoUrl: String?, animate: Boolean = true) {
        // A null URL clears the logo. A non-null string that fails isValidUrl matches neither
        // branch, so the view is left untouched.
        if (logoUrl == null) {
            findViewById<ImageView>(R.id.restaurantLogo).setImageDrawable(null)
        } else if (logoUrl.isValidUrl()) {
            // Without animation the view is made opaque before loading, so the drawable shows as
            // soon as it is set. With animation the alpha is left as it is and faded up to 1 on
            // success.
            if (!animate) {
                findViewById<ImageView>(R.id.restaurantLogo).alpha = 1f
            }

            Glide.with(context)
                .load(logoUrl)
                .addListener(object : RequestListener<Drawable> {
                    // Returns true: the drawable is applied here instead of by Glide
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        findViewById<ImageView>(R.id.restaurantLogo).setImageDrawable(resource)
                        if (animate) {
                            // The fade uses 0.6 of the shared duration: 400 × 0.6 = 240 ms.
                            findViewById<ImageView>(R.id.restaurantLogo).animate()
                                .alpha(1f)
                                .setInterpolator(DecelerateInterpolator())
                                .setDuration((ANIMATION_DURATION * 0.6f).toLong())
                                .start()
                        }
                        return true
                    }

                    // Returning true tells Glide the failure is handled, so Glide does not apply
                    // an error drawable to the target itself.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = true
                })
                .into(findViewById<ImageView>(R.id.restaurantLogo))
        }
    }

    fun setOrderContents(
        products: List<ProductOrderItem>,
        extras: List<ExtraOrderItem>? = null,
        total: ExtraOrderItem? = null
    ) {
        // Clearing first means each call replaces the whole list instead of appending to rows from
        // an earlier call.
        findViewById<LinearLayout>(R.id.orderContainer).removeAllViews()

        val inflater = LayoutInflater.from(context)
        for (product in products) {
            // The container is passed only so the row gets its layout params. attachToRoot false
            // leaves the adding to addView below.
            val productView = inflater.inflate(
                R.layout.order_summary_item,
                findViewById(R.id.orderContainer),
                false,
            )

            // The row can be looked up by the product's name with findViewWithTag. Products with
            // the same name give rows with the same tag.
            productView.tag = product.name
            productView.findViewById<TakeawayTextView>(R.id.productQuantity).text = product.quantity.toString()
            productView.findViewById<TakeawayTextView>(R.id.productName).text = product.name
            productView.findViewById<TakeawayTextView>(R.id.productAdditions).setTextOrHide(product.sidedishes)
            productView.findViewById<TakeawayTextView>(R.id.productComment).setTextOrHide(product.comment)
            productView.findViewById<TakeawayTextView>(R.id.productPrice).setTextOrHide(product.price)

            findViewById<LinearLayout>(R.id.orderContainer).addView(productView)
        }

        // The divider depends only on nullness. An empty extras list still adds one, while
        // products alone get none.
        if (extras != null || total != null) {
            findViewById<LinearLayout>(R.id.orderContainer).addView(
                inflater.inflate(
                    R.layout.order_summary_divider,
                    findViewById(R.id.orderContainer),
                    false,
                ),
            )
        }

        if (extras != null) {
            for (extra in extras) {
                val extraView = inflater.inflate(
                    R.layout.order_summary_extra_item,
                    findViewById(R.id.orderContainer),
                    false,
                )

                extraView.findViewById<TakeawayTextView>(R.id.extraName).text = extra.name
                extraView.findViewById<TakeawayTextView>(R.id.extraPrice).setTextOrHide(extra.price)

                findViewById<LinearLayout>(R.id.orderContainer).addView(extraView)
            }
        }

        // The total reuses the extra-row layout and is appended after every extra, with its name
        // and price in bold.
        if (total != null) {
            val extraView = inflater.inflate(
                R.layout.order_summary_extra_item,
                findViewById(R.id.orderContainer),
                false,
            )

            extraView.findViewById<TakeawayTextView>(R.id.extraName).apply {
                setTextStyle(Typeface.BOLD)
                text = total.name
            }

            extraView.findViewById<TakeawayTextView>(R.id.extraPrice).setTextStyle(Typeface.BOLD)
            extraView.findViewById<TakeawayTextView>(R.id.extraPrice).setTextOrHide(total.price)

            findViewById<LinearLayout>(R.id.orderContainer).addView(extraView)
        }
    }

    fun setButtonSkeleton(visible: Boolean, enabled: Boolean) {
        // Visibility and alpha are set separately. With visible true and enabled false, the
        // skeleton is shown but then fades to alpha 0 over 400 ms.
        findViewById<ShimmerFrameLayout>(R.id.orderButtonSkeleton).visibility = if (visible) View.VISIBLE else View.GONE
        if (enabled) {
            findViewById<ShimmerFrameLayout>(R.id.orderButtonSkeleton).alpha = 1f
        } else {
            findViewById<ShimmerFrameLayout>(R.id.orderButtonSkeleton).animate()
                .alpha(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    fun setButtonText(buttonText: String?) {
        findViewById<TakeawayButton>(R.id.orderButton).setTextOrHide(buttonText)
    }

    fun setOnButtonClickListener(listener: (() -> Unit)) {
        // Each call replaces the button's previous click listener, because a view keeps only one.
        findViewById<TakeawayButton>(R.id.orderButton).setOnClickListener { listener.invoke() }
    }

    fun setButtonLoading(loading: Boolean) {
        findViewById<TakeawayButton>(R.id.orderButton).isLoading = loading
    }

    companion object {
        /**
         * Shared by the name cross-fade and the button-skeleton fade, and scaled down for the logo
         * fade-in.
         */
        private const val ANIMATION_DURATION = 400L
    }
}
