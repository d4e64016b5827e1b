/*
 * Reads the FeatureUrls from their repository and wraps them in a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The web-service addresses offered in the debug settings.
 */
class GetFeatureUrls @Inject constructor(
    private val featureUrlsRepository: FeatureUrlsRepository
) : NoParamsResultUseCase<FeatureUrls>() {

    override suspend fun execute(): Result<FeatureUrls> =
        try {
            Result.Success(featureUrlsRepository.get())
        } catch (exception: Exception) {
            // Any exception the repository throws becomes an error result holding its message and
            // the exception, so callers only handle a Result.
            Result.Error(exception.message, exception)
        }
}
