/*
 * Looks up newsletter subscription state for the current country and language, preferring the
 * logged-in user's email over the argument. The request parameters leave subscribe as null. A
 * successful response body is passed through the mapper. A missing country, an empty chosen email
 * or a failed request each produce an error result instead.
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
 * Use case which fetches the newsletter subscription and maps the response to the app domain [NewsletterSubscription] class
 */
class GetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val mapper: NewsletterSubscriptionMapper,
) : ResultUseCase<String, NewsletterSubscription>() {
    override suspend fun execute(email: String): Result<NewsletterSubscription> {
        // Without a configured country no request is made.
        val country = configRepository.getCountry() ?: return Result.Error("Missing country")
        // For a guest, or a logged-in user without an email, the argument is used. A logged-in
        // user's email replaces whatever was passed in.
        val emailFromUser: String = userRepository.getUser().takeIf { it.isLoggedIn }?.email ?: email

        val newsletterSubscriptionParameters = NewsletterSubscriptionParameters(
            email = emailFromUser,
            isLoggedIn = userRepository.getUser().isLoggedIn,
            subscribe = null,
            country = country,
            language = configRepository.currentLanguage,
        )

        // The check runs on the chosen email, not the argument. An empty argument therefore only
        // stops the call when no logged-in email replaced it, and then nothing is sent.
        if(newsletterSubscriptionParameters.email.isEmpty()) return Result.Error("Email empty and not logged in")

        val response = newsletterSubscriptionRepository.get(newsletterSubscriptionParameters)
        // When the response has no success body, the result is the "Request failed" error carrying
        // the response's request error.
        return response.successBody?.let { mapper.map(it) }?.let {
            Result.Success(it)
        } ?: Result.Error("Request failed", response.requestError)
    }
}
