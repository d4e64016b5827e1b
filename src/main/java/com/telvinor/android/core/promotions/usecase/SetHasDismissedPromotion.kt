/*
 * Records a promotion as dismissed through the dismissed-promotions repository.
 */
package com.telvinor.android.core.promotions.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Dismisses a promotion until the app stops, or for good when [Parameters.permanently].
 */
class SetHasDismissedPromotion @Inject constructor(
    private val dismissedPromotionsRepository: DismissedPromotionsRepository
) : CompletableUseCase<SetHasDismissedPromotion.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // The id and the flag go to dismiss unchanged, so the repository alone decides how long
        // the dismissal lasts. Completed is returned once that call returns.
        dismissedPromotionsRepository.dismiss(params.promotionId, params.permanently)
        return CompletableResult.Completed
    }

    /**
     * Carries the two values that the repository call needs.
     */
    data class Parameters(val promotionId: String, val permanently: Boolean)
}
