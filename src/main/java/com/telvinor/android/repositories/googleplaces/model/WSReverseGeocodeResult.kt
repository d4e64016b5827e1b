package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer of the web service call getdatafromgeolocation: the address the service knows at a
 * position, with the postcode it delivers by.
 */
@Root(name = "gl", strict = false)
class WSReverseGeocodeResult : RequestResult() {

    @field:Element(name = "cy", required = false)
    var country: String? = null

    @field:Element(name = "st", required = false)
    var street: String? = null

    @field:Element(name = "hn", required = false)
    var houseNumber: String? = null

    @field:Element(name = "pc", required = false)
    var postcode: String? = null

    @field:Element(name = "ci", required = false)
    var city: String? = null

    fun resolve(): ReverseGeocodeResult = ReverseGeocodeResult(
        country = country,
        street = street,
        houseNumber = houseNumber,
        postcode = postcode,
        city = city
    )
}
