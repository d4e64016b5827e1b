package com.telvinor.android.core.dinein

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.optimizely.feature.DineInMaxDistance
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The greatest distance in metres between the customer and a dine-in restaurant, as the country's
 * feature sets it (the fallback of the domain constants otherwise).
 */
class GetDineInMaxDistance @Inject constructor(
    private val featureManager: FeatureManager,
    private val configRepository: ConfigRepository,
    private val domainConstants: DomainConstants
) : NoParamsResultUseCase<Int>() {

    override suspend fun execute(): Result<Int> {
        val country = configRepository.country ?: return Result.Error("missing country")
        return Result.Success(
            featureManager.getVariable(
                DineInMaxDistance(country.isoCode),
                domainConstants.dineInMaxDistanceMetresFallback
            ).value
        )
    }
}
