/*
 * Returns whether geocoding coordinate results should be validated for the configured country,
 * read through featureManager.getVariable with the GeocodingValidateCoordinateResults key for the
 * country ISO code and false as the default. If the config repository has no country, an Error
 * result with a message is returned.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GeocodingValidateCoordinateResults
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidateCoordinatesResultsEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")

        return Result.Success(
            data = featureManager.getVariable(
                variable = GeocodingValidateCoordinateResults(country.isoCode),
                defaultValue = false
            ).value
        )
    }
}
