package com.telvinor.android.payment.googlepay

import org.json.JSONArray
import org.json.JSONObject

/**
 * The Google Pay request of a payment: card payments through the payment gateway, for a final
 * total in the country's currency, to the merchant known by its country's internal code.
 */
object GooglePay {

    private const val API_VERSION = 2
    private const val API_VERSION_MINOR = 0
    private const val GATEWAY = "telvinor"
    private val CARD_NETWORKS = listOf("AMEX", "MASTERCARD", "VISA")
    private val AUTH_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /**
     * [totalPrice] is the amount as plain decimal text, e.g. "12.50".
     */
    @JvmStatic
    fun getPaymentDataRequest(
        merchantId: String,
        country: String,
        totalPrice: String,
        currencyCode: String,
        merchantName: String
    ): JSONObject = baseRequest()
        .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(merchantId)))
        .put(
            "transactionInfo", JSONObject()
                .put("totalPrice", totalPrice)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", country.uppercase())
                .put("currencyCode", currencyCode)
        )
        .put("merchantInfo", JSONObject().put("merchantName", merchantName))

    /**
     * Asks whether Google Pay can pay with one of the accepted cards on this device.
     */
    @JvmStatic
    fun getIsReadyToPayRequest(): JSONObject = baseRequest()
        .put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))

    private fun baseRequest() = JSONObject()
        .put("apiVersion", API_VERSION)
        .put("apiVersionMinor", API_VERSION_MINOR)

    private fun baseCardPaymentMethod() = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(AUTH_METHODS))
                .put("allowedCardNetworks", JSONArray(CARD_NETWORKS))
        )

    private fun cardPaymentMethod(merchantId: String) = baseCardPaymentMethod()
        .put(
            "tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put(
                    "parameters", JSONObject()
                        .put("gateway", GATEWAY)
                        .put("gatewayMerchantId", merchantId)
                )
        )
}
