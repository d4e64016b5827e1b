/*
 * Writes the newsletter opt-in flag to NewsletterOptInRepository; the Boolean parameter is the new
 * value.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Stores whether the newsletter box of the checkout form is ticked.
 */
class SetNewsletterOptInState @Inject constructor(
    private val newsletterOptInRepository: NewsletterOptInRepository
) : CompletableUseCase<Boolean>() {

    /**
     * Reports Completed once setOptInState returns; no failure result is built here.
     */
    override suspend fun execute(params: Boolean): CompletableResult {
        newsletterOptInRepository.setOptInState(params)
        return CompletableResult.Completed
    }
}
