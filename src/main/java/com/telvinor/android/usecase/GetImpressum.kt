/*
 * Fetches a restaurant's impressum by restaurant id and returns its success body. Otherwise it
 * returns an error made from the status code, request error and emergency message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.impressum.ImpressumRepository
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The legal details (impressum) of a restaurant, by its id.
 */
class GetImpressum @Inject constructor(
    private val impressumRepository: ImpressumRepository
) : ResultUseCase<String, ImpressumDomainModel>() {

    override suspend fun execute(params: String): Result<ImpressumDomainModel> {
        val response = impressumRepository.get(ImpressumRequestParameters(params))
        // Only a missing body counts as failure, and a status code of 500 becomes the message
        // "500".
        return response.successBody?.let { Result.Success(it) }
            ?: Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
    }
}
