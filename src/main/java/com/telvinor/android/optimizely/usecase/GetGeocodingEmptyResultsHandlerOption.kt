/*
 * Reads the configured country and returns that country's geocoding empty-results option from the
 * feature manager, or an Error result when no country is set. The value comes from getVariable
 * with the GeocodingHandleEmptyResults key for the country ISO code and
 * GEOCODING_EMPTY_RESULTS_NOTHING as the default, and is returned untyped as Any?.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GeocodingHandleEmptyResults
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetGeocodingEmptyResultsHandlerOption @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Any?>() {

    /**
     * Option strings; this class uses only GEOCODING_EMPTY_RESULTS_NOTHING, as the default.
     */
    companion object {
        const val GEOCODING_EMPTY_RESULTS_NOTHING = "nothing"
        const val GEOCODING_EMPTY_RESULTS_FORCE_UPDATE = "force_update"
    }

    override suspend fun execute(): Result<Any?> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")

        return Result.Success(
            data = featureManager.getVariable(
                variable = GeocodingHandleEmptyResults(country.isoCode),
                defaultValue = GEOCODING_EMPTY_RESULTS_NOTHING
            ).value
        )
    }
}
