/*
 * Reads the newsletter opt-in flag from NewsletterOptInRepository for the checkout form.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Whether the newsletter box of the checkout form is ticked.
 */
class GetNewsletterOptInState @Inject constructor(
    private val newsletterOptInRepository: NewsletterOptInRepository
) : NoParamsResultUseCase<Boolean>() {

    /**
     * The flag is always wrapped in Result.Success; this method builds no Error result itself.
     */
    override suspend fun execute(): Result<Boolean> = Result.Success(newsletterOptInRepository.getOptInState())
}
