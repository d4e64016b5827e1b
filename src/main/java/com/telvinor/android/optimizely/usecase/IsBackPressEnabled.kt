package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.BackPress
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsBackPressEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    /**
     * The feature is the same in every country, so this never fails; false when the source has no answer.
     */
    override suspend fun execute(): Result<Boolean> =
        Result.Success(
            data = featureManager.get(
                variable = BackPress(),
                defaultValue = false
            ).value
        )
}
