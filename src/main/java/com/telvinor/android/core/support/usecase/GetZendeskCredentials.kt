/*
 * Looks up the support chat account for the country held by the configuration repository, using
 * feature flags keyed by that country's ISO code. It checks that a country is known, then that the
 * SupportChat flag is on (off when unset), then reads three flag variables into a
 * ZendeskCredentialsDomainModel. Each failing step returns a Result.Error with its own message.
 */
package com.telvinor.android.core.support.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.support.ZendeskCredentialsDomainModel
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.SupportChat
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The support chat account of the current country. An error when the country offers no chat or
 * its account is incomplete; support then falls back to email.
 */
class GetZendeskCredentials @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<ZendeskCredentialsDomainModel>() {

    override suspend fun execute(): Result<ZendeskCredentialsDomainModel> {
        val isoCode = configRepository.country?.isoCode
            ?: return Result.Error("Error loading country")

        if (!featureManager.get(SupportChat(isoCode), defaultValue = false).value) {
            return Result.Error("Support chat is not enabled")
        }

        val accountKey = variable(isoCode, SupportChat.ACCOUNT_KEY)
        val appIdentifier = variable(isoCode, SupportChat.APP_IDENTIFIER)
        val department = variable(isoCode, SupportChat.DEPARTMENT)
        // Only the key and the app identifier are required; a blank department still yields
        // Success.
        if (accountKey.isBlank() || appIdentifier.isBlank()) {
            return Result.Error("Support chat credentials are missing")
        }
        return Result.Success(ZendeskCredentialsDomainModel(accountKey, appIdentifier, department))
    }

    /**
     * Every variable defaults to empty text, so a missing key or app identifier shows up as blank
     * and fails the check in execute.
     */
    private fun variable(isoCode: String, key: String): String =
        featureManager.getVariable(SupportChat(isoCode, key), defaultValue = "").value
}
