package com.telvinor.android.repositories.loyaltypoints.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer of the web service call loyaltypoints: the address of the loyalty shop, and the points
 * of the signed-in user (none for an anonymous call).
 */
@Root(name = "lp", strict = false)
open class LoyaltyPointsResult : RequestResult() {

    @field:Element(name = "pt", required = false)
    var points: Int? = null

    @field:Element(name = "ur", required = false)
    var url: String? = null
}
