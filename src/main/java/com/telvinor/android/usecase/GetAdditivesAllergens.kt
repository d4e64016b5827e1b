/*
 * Asks the repository for the additives and allergens matching the request parameters and returns
 * its success body, or an error made from the response's status code, request error and emergency
 * message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRequestParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The additives and allergens of a product or an addition of a restaurant's menu.
 */
class GetAdditivesAllergens @Inject constructor(
    private val additivesAllergensRepository: AdditivesAllergensRepository
) : ResultUseCase<AdditivesAllergensRequestParameters, AdditivesAllergens>() {

    override suspend fun execute(params: AdditivesAllergensRequestParameters): Result<AdditivesAllergens> {
        val response = additivesAllergensRepository.getAdditivesAllergens(params)
        // Only a missing success body counts as failure. The status code becomes the error message
        // as text, so a status of 500 gives "500".
        return response.successBody?.let { Result.Success(it) }
            ?: Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
    }
}
