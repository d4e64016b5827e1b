/*
 * Builds the legal-URL request from the loaded country's internal code and the current language's
 * ISO code. It queries the repository with an ALWAYS cache policy and maps the response to a
 * Result. The view model posts that Result's value or its error cause.
 */
package com.telvinor.android.core.legal.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.config.LegalUrlsParameters
import com.telvinor.android.repositories.config.LegalUrlsRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetLegalInfo @Inject constructor(
        val configRepository: ConfigRepository,
        private val legalUrlsRepository: LegalUrlsRepository
) : NoParamsResultUseCase<LegalUrls>() {

    override suspend fun execute(): Result<LegalUrls> {
        // Without a loaded country no request is made, as the code would otherwise become the
        // text "null".
        val countryCode = configRepository.countryLiveData.value?.countryInternalCode
                ?: return Result.Error("No country loaded.", null)
        // The country code is sent as text, in the form its toString gives.
        val params = LegalUrlsParameters(countryCode.toString(), configRepository.currentLanguage.iso)
        val response = legalUrlsRepository.get(params, CachePolicy(CachePolicy.Type.ALWAYS))
        val legalUrls = response.successBody

        // A successful response with a body gives Success, and a successful one without a body
        // gives an error with a fixed message. A failed response gives an error whose message is
        // its status code as text, for example 404 becomes "404". Both errors carry the response's
        // requestError as the cause.
        return if (response.isSuccessful) {
            if (legalUrls != null) {
                Result.Success(legalUrls)
            } else {
                Result.Error("No legal url returned by WS.", response.requestError)
            }
        } else {
            Result.Error(response.statusCode.toString(), response.requestError)
        }
    }
}
