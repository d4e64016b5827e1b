/*
 * Reports whether the RecalculateCoordinates feature is on for the configured country, using
 * featureManager.get with the country ISO code and false as the default. When the config
 * repository has no country, an Error result is returned and no feature lookup happens.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinates
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsGeocodingApiEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")

        return Result.Success(
            data = featureManager.get(
                variable = RecalculateCoordinates(country.isoCode),
                defaultValue = false
            ).value
        )
    }
}
