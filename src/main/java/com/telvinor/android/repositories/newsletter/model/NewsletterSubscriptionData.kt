package com.telvinor.android.repositories.newsletter.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer of the web service call preferences: whether the address gets the newsletter, the number
 * of the message to show after a change, and the customer id the service knows the address by.
 */
@Root(name = "pf", strict = false)
class NewsletterSubscriptionData : RequestResult() {

    @field:Element(name = "sb", required = false)
    var subscribed: String? = null

    @field:Element(name = "nl", required = false)
    var newsletter: Int? = null

    @field:Element(name = "ci", required = false)
    var customerId: String? = null

    val isSubscribed: Boolean
        get() = subscribed == "1"
}
