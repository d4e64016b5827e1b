/*
 * Looks up a promotion id in the dismissed-promotions repository and wraps the answer.
 */
package com.telvinor.android.core.promotions.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Whether the user dismissed the promotion with the given id.
 */
class GetHasDismissedPromotion @Inject constructor(
    private val dismissedPromotionsRepository: DismissedPromotionsRepository
) : ResultUseCase<String, Boolean>() {

    /**
     * The id is passed through as given, and the result is always a Success holding the
     * repository's boolean.
     */
    override suspend fun execute(params: String): Result<Boolean> =
        Result.Success(dismissedPromotionsRepository.isDismissed(params))
}
