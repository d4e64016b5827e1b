package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse

interface NewsletterSubscriptionRepository {

    /**
     * Reads the preference when params.subscribe is null, else changes it; either way the answer
     * is the preference after the call.
     */
    suspend fun get(params: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionData>
}
