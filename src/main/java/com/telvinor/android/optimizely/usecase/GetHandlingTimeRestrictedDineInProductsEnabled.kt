package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.TimeRestrictedDineInProducts
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Whether the basket handles products restricted in time for the current order: only for dine-in,
 * and only where the feature is on for the country (off by default).
 */
class GetHandlingTimeRestrictedDineInProductsEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager,
    private val getOrderMode: GetOrderMode
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")
        val orderMode = (getOrderMode.execute() as? Result.Success)?.value
            ?: return Result.Error("Error loading order mode")

        return Result.Success(
            data = orderMode == OrderMode.DINE_IN && featureManager.get(
                variable = TimeRestrictedDineInProducts(country.isoCode),
                defaultValue = false
            ).value
        )
    }
}
