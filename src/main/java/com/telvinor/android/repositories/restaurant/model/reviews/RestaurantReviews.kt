package com.telvinor.android.repositories.restaurant.model.reviews

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * One page of a restaurant's reviews: `<rvs><ri>…</ri>…</rvs>`; no "ri" leaves [reviewItems] null.
 */
@Root(name = "rvs", strict = false)
class RestaurantReviews : RequestResult() {
    @field:ElementList(entry = "ri", inline = true, required = false)
    var reviewItems: List<RestaurantReviewItem>? = null
}
