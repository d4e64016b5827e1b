/*
 * Loads the payment methods a tip can be paid with for the country from CountryRepository, keyed
 * by the country's internal code. It maps the response with TippingPaymentMethodMapper, which
 * drops incomplete methods and banks. A missing country and a response without a success body each
 * give Result.Error, and only the second carries the request error.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.tipping.TippingPaymentRepository
import com.telvinor.android.repositories.tipping.parameters.TippingPaymentMethodsParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The payment methods a tip can be paid with in the selected country.
 */
class GetTippingPaymentMethods @Inject constructor(
    private val countryRepository: CountryRepository,
    private val tippingPaymentRepository: TippingPaymentRepository,
    private val mapper: TippingPaymentMethodMapper,
) : NoParamsResultUseCase<List<TippingPaymentMethod>>() {

    override suspend fun execute(): Result<List<TippingPaymentMethod>> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        val response = tippingPaymentRepository.getTippingPaymentMethods(
            TippingPaymentMethodsParameters(country.countryInternalCode)
        )
        // A success body whose methods all lack fields maps to an empty list and still counts as
        // Success.
        return response.successBody?.let { Result.Success(mapper.map(it)) }
            ?: Result.Error("could not get tipping payment methods", response.requestError)
    }
}
