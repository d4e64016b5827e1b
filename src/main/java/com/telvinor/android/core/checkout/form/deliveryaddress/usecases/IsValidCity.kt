/*
 * Wraps CityValidator's verdict on the typed city in Result.Success. It never returns an error, so
 * an invalid city shows only in the returned Validation value.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.model.City
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidCity @Inject constructor(
    private val cityValidator: CityValidator
) : ResultUseCase<City, CityValidator.Validation>() {

    override suspend fun execute(params: City): Result<CityValidator.Validation> =
        Result.Success(cityValidator.validate(params))
}
