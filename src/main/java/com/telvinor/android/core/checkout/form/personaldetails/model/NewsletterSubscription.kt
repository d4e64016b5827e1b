package com.telvinor.android.core.checkout.form.personaldetails.model

/**
 * Whether the email address gets the newsletter.
 */
data class NewsletterSubscription(val subscribed: Boolean)
