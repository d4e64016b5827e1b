package com.telvinor.android.deprecateddata

import org.json.JSONObject
import java.io.Serializable

/**
 * The address an order goes to: [id] of the user's saved address (if any), the street line,
 * postcode and city, the delivery area, the phone number, and the extra fields some countries ask
 * for.
 */
class Address : Serializable {
    var id: String? = null
    var street: String? = null
    var postcode: String? = null
    var city: String? = null
    var deliveryAreaId: String? = null
    var phoneNumber: String? = null
    var companyName: String? = null
    var intercom: String? = null
    var floor: String? = null
    var accessCode: String? = null
    var apartmentName: String? = null
    var door: String? = null
    var entrance: String? = null
    var flatNumber: String? = null
    var stock: String? = null

    /**
     * The extra fields that are filled in, as one JSON object, with [extendedAddress] (a JSON
     * member such as `"restrictions":[...]`) added when given. [countryCode] is the internal code of
     * the country the order goes to.
     */
    fun getExtraAddressJSON(countryCode: String, extendedAddress: String?): String {
        val json = JSONObject()
        json.put("country", countryCode)
        listOf(
            "intercom" to intercom,
            "floor" to floor,
            "accessCode" to accessCode,
            "apartmentName" to apartmentName,
            "door" to door,
            "entrance" to entrance,
            "flatNumber" to flatNumber,
            "stock" to stock
        ).forEach { (key, value) ->
            if (!value.isNullOrBlank()) json.put(key, value)
        }
        val fields = json.toString()
        return if (extendedAddress.isNullOrEmpty()) {
            fields
        } else {
            fields.dropLast(1) + "," + extendedAddress + "}"
        }
    }
}
