/*
 * Reads the selected location from its repository and wraps it in a result; the call takes no
 * parameters.
 */
package com.telvinor.android.core.location

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The location the restaurant list was last loaded for; null before any.
 */
class GetSelectedLocation @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository
) : NoParamsResultUseCase<SelectedLocation?>() {

    /**
     * No Error is ever returned here: a null location comes back as a Success holding null, so
     * callers must check the value itself.
     */
    override suspend fun execute(): Result<SelectedLocation?> = Result.Success(selectedLocationRepository.selectedLocation)
}
