/*
 * Shows a confirmation screen before the order mode is switched, listing basket products whose
 * price or availability changes under the new mode. A caller builds the launch Intent with
 * starterIntent, and onCreate reads those extras back, fills the price and availability sections
 * with one inflated row per change, and wires the buttons. Confirming returns RESULT_SWITCH_OK to
 * the caller. Cancelling, or pressing the toolbar home button, finishes without setting a result.
 */
package com.telvinor.android.activity.basket

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.util.title

import java.util.ArrayList

class SwitchOrderModeActivity : BaseActivity() {

    companion object {

        /**
         * Copies both lists into ArrayList because Intent.putExtra only accepts list extras of
         * that type. Both lists are always stored, even when empty, so onCreate can read their
         * sizes without a null check.
         */
        fun starterIntent(
            context: Context,
            productPriceChanges: List<ProductPriceChange>,
            productAvailabilityChanges: List<ProductAvailabilityChange>,
            countryIso: String,
            countryLanguage: Language,
            language: Language,
        ): Intent = Intent(context, SwitchOrderModeActivity::class.java)
            .putExtra(BUNDLE_PRODUCTS_PRICES_CHANGED, ArrayList(productPriceChanges))
            .putExtra(BUNDLE_PRODUCTS_AVAILABILITY_CHANGED, ArrayList(productAvailabilityChanges))
            .putExtra(BUNDLE_COUNTRY_ISO, countryIso)
            .putExtra(BUNDLE_COUNTRY_LANGUAGE, countryLanguage)
            .putExtra(BUNDLE_LANGUAGE, language)

        /**
         * Result code sent back only by the confirm button; callers compare it against the value
         * from onActivityResult.
         */
        const val RESULT_SWITCH_OK = 69

        /**
         * Read in onCreate but never written by starterIntent.
         */
        private const val BUNDLE_ORDER_MODE = "ordermode"
        private const val BUNDLE_PRODUCTS_PRICES_CHANGED = "prices_changed"
        private const val BUNDLE_PRODUCTS_AVAILABILITY_CHANGED = "availability_changed"
        private const val BUNDLE_COUNTRY_ISO = "country_iso"
        private const val BUNDLE_COUNTRY_LANGUAGE = "country_language"
        private const val BUNDLE_LANGUAGE = "language"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_product_warning)
        TakeawayApplication.orderFlowComponent?.inject(this)

        // Every step below runs only when a country is already loaded. Otherwise the layout stays
        // with its default texts and neither button gets a click listener.
        configRepository.countryLiveData.value?.let { country ->
            setSupportActionBar(findViewById(R.id.basketProductWarningToolbar))

            // Falls back to DELIVERY when the extra is absent or has another type, so intents
            // built by starterIntent always show DELIVERY.
            val orderMode = intent.getSerializableExtra(BUNDLE_ORDER_MODE) as? OrderMode ?: OrderMode.DELIVERY
            // The screen title reuses the confirm-button text, with the literal "$ordermode"
            // placeholder replaced by the mode's title.
            title = TextProvider.get("basket", "switch_order_mode", "button_confirm")
                .replace("\$ordermode", orderMode.title)

            val productPricesChanged = intent.getParcelableArrayListExtra<ProductPriceChange>(BUNDLE_PRODUCTS_PRICES_CHANGED)
            val productAvailabilityChanged = intent.getParcelableArrayListExtra<ProductAvailabilityChange>(BUNDLE_PRODUCTS_AVAILABILITY_CHANGED)
            // The cast is not null-safe, so the language extra must be present as a Language.
            val language = intent.getSerializableExtra(BUNDLE_LANGUAGE) as Language

            // The size picks the heading. For example, one change uses the singular text and three
            // use the plural text. Zero hides both the heading and its container, so an empty
            // section takes no space.
            when (productPricesChanged.size) {
                1 -> findViewById<TakeawayTextView>(R.id.basketProductPriceChangesTitle).text =
                    TextProvider.get("basket", "switch_order_mode", "price_changes_single").replace("\$ordermode", orderMode.title)

                0 -> {
                    findViewById<TakeawayTextView>(R.id.basketProductPriceChangesTitle).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.basketProductPriceChangesContainer).visibility = View.GONE
                }

                else -> findViewById<TakeawayTextView>(R.id.basketProductPriceChangesTitle).text =
                    TextProvider.get("basket", "switch_order_mode", "price_changes_plural").replace("\$ordermode", orderMode.title)
            }

            // Clears any rows from the layout before adding one row per change, so the container
            // only ever holds rows for the current lists.
            findViewById<LinearLayout>(R.id.basketProductPriceChangesContainer).removeAllViews()
            productPricesChanged.forEach { priceChange ->
                val priceChangeView = LayoutInflater.from(this).inflate(
                    R.layout.row_product_change,
                    findViewById<LinearLayout>(R.id.basketProductPriceChangesContainer),
                    false
                )
                priceChangeView.findViewById<TakeawayTextView>(R.id.priceChangeProductName).text = priceChange.productName
                // Tagging each row with its product name lets it be found later with
                // findViewWithTag.
                priceChangeView.tag = priceChange.productName

                priceChangeView.findViewById<TakeawayTextView>(R.id.priceChangeNewPrice).text =
                    priceChange.newPrice.asCurrencyString(country, language)

                priceChangeView.findViewById<TakeawayTextView>(R.id.priceChangeOldPrice).apply {
                    text = priceChange.oldPrice.asCurrencyString(country, language)
                    // OR-ing the flag adds strike-through without clearing the text's other paint
                    // flags.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                findViewById<LinearLayout>(R.id.basketProductPriceChangesContainer).addView(priceChangeView)
            }

            when (productAvailabilityChanged.size) {
                1 -> findViewById<TakeawayTextView>(R.id.basketProductAvailabilityChangesTitle).text =
                    TextProvider.get("basket", "switch_order_mode", "availability_changes_single").replace("\$ordermode", orderMode.title)

                0 -> {
                    findViewById<TakeawayTextView>(R.id.basketProductAvailabilityChangesTitle).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.basketProductAvailabilityChangesContainer).visibility = View.GONE
                }

                else -> findViewById<TakeawayTextView>(R.id.basketProductAvailabilityChangesTitle).text =
                    TextProvider.get("basket", "switch_order_mode", "availability_changes_plural").replace("\$ordermode", orderMode.title)
            }
            findViewById<LinearLayout>(R.id.basketProductAvailabilityChangesContainer).removeAllViews()
            // Reuses the price-change row layout, hiding both price fields so that only the
            // product name shows.
            productAvailabilityChanged.forEach { productAvailabilityChange ->
                val productAvailabilityChangeView = LayoutInflater.from(this).inflate(
                    R.layout.row_product_change,
                    findViewById<LinearLayout>(R.id.basketProductAvailabilityChangesContainer),
                    false
                )
                productAvailabilityChangeView.findViewById<TakeawayTextView>(R.id.priceChangeProductName).text = productAvailabilityChange.productName
                productAvailabilityChangeView.findViewById<TakeawayTextView>(R.id.priceChangeNewPrice).visibility = View.GONE
                productAvailabilityChangeView.findViewById<TakeawayTextView>(R.id.priceChangeOldPrice).visibility = View.GONE
                findViewById<LinearLayout>(R.id.basketProductAvailabilityChangesContainer).addView(productAvailabilityChangeView)
            }

            // Buttons
            findViewById<TakeawayButton>(R.id.basketProductWarningCancelButton).apply {
                text = TextProvider.get("takeaway", "dialog", "cancel_dialog")
                // Finishing without setResult leaves Android's default RESULT_CANCELED for the
                // caller.
                setOnClickListener { finish() }
            }

            findViewById<TakeawayButton>(R.id.basketProductWarningConfirmButton).apply {
                text = TextProvider.get("basket", "switch_order_mode", "button_confirm").replace("\$ordermode", orderMode.title)
                setOnClickListener {
                    setResult(RESULT_SWITCH_OK)
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Treats the toolbar home button like cancel. Super is still called, so other handling of
        // the item is kept.
        if (item != null && item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
