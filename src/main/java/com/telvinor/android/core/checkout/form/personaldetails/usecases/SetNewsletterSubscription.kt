/*
 * Sends the user's newsletter choice with the current country and language, then maps the
 * successful response into NewsletterSubscription. The email comes from the logged-in user when
 * there is one, otherwise from Params. The Params subscribe flag is forwarded unchanged. A missing
 * country returns an error before any request is built.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.core.checkout.form.personaldetails.model.NewsletterSubscription
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Use case which updates the newsletter subscription and maps the response to the app domain [NewsletterSubscription] class
 */
class SetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val mapper: NewsletterSubscriptionMapper,
) : ResultUseCase<SetNewsletterSubscription.Params, NewsletterSubscription>() {
    override suspend fun execute(params: Params): Result<NewsletterSubscription> {
        val country = configRepository.getCountry() ?: return Result.Error("Missing country")
        // The Params email is used only when no logged-in email is available. Nothing here checks
        // it for emptiness before sending.
        val email = userRepository.getUser().takeIf { it.isLoggedIn }?.email ?: params.email

        val newsletterSubscriptionParameters = NewsletterSubscriptionParameters(
            email = email,
            isLoggedIn = userRepository.getUser().isLoggedIn,
            subscribe = params.subscribe,
            country = country,
            language = configRepository.currentLanguage,
        )

        val response = newsletterSubscriptionRepository.get(newsletterSubscriptionParameters)
        // Any response without a success body becomes the "Request failed" error carrying the
        // response's request error.
        return response.successBody?.let { Result.Success(mapper.map(it)) }
            ?: Result.Error("Request failed", response.requestError)
    }

    /**
     * email only matters for guests, since a logged-in user's email takes its place. subscribe is
     * the choice sent to the repository.
     */
    data class Params(val email: String, val subscribe: Boolean)
}
