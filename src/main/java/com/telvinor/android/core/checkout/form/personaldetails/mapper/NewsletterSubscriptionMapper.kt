/*
 * Turns the repository's newsletter data into the form's NewsletterSubscription, carrying only the
 * isSubscribed flag across as subscribed.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.core.checkout.form.personaldetails.model.NewsletterSubscription
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import javax.inject.Inject

class NewsletterSubscriptionMapper @Inject constructor() {
    fun map(data: NewsletterSubscriptionData) = NewsletterSubscription(subscribed = data.isSubscribed)
}
