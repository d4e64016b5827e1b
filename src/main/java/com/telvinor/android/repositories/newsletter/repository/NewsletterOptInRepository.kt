package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource
import javax.inject.Inject

/**
 * The checkout form's newsletter box; unticked until the user ticks it.
 */
class NewsletterOptInRepository @Inject constructor(
    private val newsletterOptInLocalDataSource: NewsletterOptInLocalDataSource
) {

    fun getOptInState(): Boolean = newsletterOptInLocalDataSource.get() ?: false

    fun setOptInState(optedIn: Boolean) {
        newsletterOptInLocalDataSource.set(optedIn)
    }
}
