package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import javax.inject.Inject

/**
 * The newsletter preferences read during this run, by the parameters they were read with.
 */
class NewsletterSubscriptionLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData>()
