/*
 * Parses a Google Pay payment result JSON into GooglePayRequestData by walking paymentMethodData
 * to read the tokenization token and the two assurance flags under info.assuranceDetails. If any
 * required key is missing or has the wrong type, it logs the error and returns null.
 */
package com.telvinor.android.repositories.payment.mapper

import com.telvinor.android.JSONMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.payment.GooglePayAssuranceDetails
import com.telvinor.android.repositories.payment.GooglePayRequestData
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class GooglePayJSONMapper @Inject constructor() : JSONMapper<GooglePayRequestData> {

    override fun mapToJSON(data: GooglePayRequestData): JSONObject {
        TODO("Not yet implemented")
    }

    override fun mapToObject(json: JSONObject): GooglePayRequestData? {
        var googlePayData: GooglePayRequestData?
        try {
            // Each getJSONObject, getString or getBoolean call throws JSONException when its key
            // is absent or mistyped, so one bad field stops the whole parse.
            val paymentMethodData = json.getJSONObject("paymentMethodData")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            val googlePayToken = tokenizationData.getString("token")
            val info = paymentMethodData.getJSONObject("info")
            val assuranceDetails = info.getJSONObject("assuranceDetails")
            val accountVerified = assuranceDetails.getBoolean("accountVerified")
            val cardHolderAuthenticated = assuranceDetails.getBoolean("cardHolderAuthenticated")

            val googlePayAssuranceDetails =
                GooglePayAssuranceDetails(accountVerified, cardHolderAuthenticated)

            googlePayData = GooglePayRequestData(googlePayToken, googlePayAssuranceDetails)
        } catch (e: JSONException) {
            TakeawayLog.log(e)
            googlePayData = null
        }

        return googlePayData
    }
}
