package com.telvinor.android.repositories.restaurant.model.reviews

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A review: `<ri><nm>name</nm><ds>text</ds><tm>dd-MM-yyyy HH:mm</tm><qu>food 0-4</qu>
 * <dl>delivery 0-4</dl><om>0 delivery | 1 pickup</om><su>1 ordered on a Sunday</su></ri>`.
 */
@Root(name = "ri", strict = false)
class RestaurantReviewItem {
    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "ds", required = false)
    var description: String? = null

    @field:Element(name = "tm", required = false)
    var time: String? = null

    @field:Element(name = "qu", required = false)
    var quality: String? = null

    @field:Element(name = "dl", required = false)
    var delivery: String? = null

    @field:Element(name = "om", required = false)
    var orderMethod: Int? = null

    @field:Element(name = "su", required = false)
    var sundayCode: Int = 0

    /**
     * Set on the list's loading row only; never read from the data.
     */
    @Transient
    var isLoadingElement: Boolean = false

    val sunday: Boolean
        get() = sundayCode == 1
}
