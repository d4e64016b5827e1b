/*
 * Builds a Bundle of Facebook's standard content parameters for each shopping event and logs it
 * through the injected AppEventsLogger; the start of checkout is logged with no parameters or
 * value.
 */
package com.telvinor.android.analytics.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

/**
 * Logs the shopping events with Facebook's standard event names and parameters.
 */
class FacebookTrackerImpl @Inject constructor(
    private val logger: AppEventsLogger
) : FacebookTracker {

    override fun trackAddToCart(productId: String, productName: String, price: BigDecimal, quantity: Int) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, productName)
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, quantity)
        // The logged value is the line total, price times quantity, as a Double: a price of 2.50
        // with quantity 3 gives 7.5, and a quantity of zero gives 0.0.
        val value = price.multiply(BigDecimal(quantity)).toDouble()
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, value, params)
    }

    override fun trackInitiatedCheckout() {
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT)
    }

    override fun trackPurchase(orderValue: BigDecimal, currency: Currency, productIds: String, productQuantity: Int) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productIds)
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, productQuantity)
        // logPurchase takes the order value as BigDecimal along with its currency, so no Double
        // conversion happens here, unlike in trackAddToCart.
        logger.logPurchase(orderValue, currency, params)
    }
}
