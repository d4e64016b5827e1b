/*
 * Returns the boolean Sodexo variable for the configured country, read through
 * featureManager.getVariable with the country ISO code and false as the default. Without a
 * country, the use case returns an Error result instead of a value.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.Sodexo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsSodexoChainedEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")

        return Result.Success(
            data = featureManager.getVariable(
                variable = Sodexo(country.isoCode),
                defaultValue = false
            ).value
        )
    }
}
