/*
 * Reports whether age verification is on for the configured country by calling the feature
 * manager's get with the AgeVerification key for the country ISO code and false as the default. A
 * missing country returns an Error result before the feature manager is called.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.AgeVerification
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsAgeVerificationEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")

        return Result.Success(
            data = featureManager.get(
                variable = AgeVerification(country.isoCode),
                defaultValue = false
            ).value
        )
    }
}
