/*
 * Stores a delivery note for the selected location's delivery area in the current country and
 * passes the persistent flag through. The country is checked before the location, so with neither
 * set the country error is returned.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : CompletableUseCase<SetDeliveryNote.Parameters>() {
    override suspend fun execute(params: Parameters): CompletableResult {
        val isoCode = countryRepository.country?.isoCode ?: return CompletableResult.Error(
            NoCountrySelectedException()
        )
        // The note is keyed by both the selected location's delivery area id and the country ISO
        // code, so each area in each country keeps its own note.
        selectedLocationRepository.selectedLocation?.let {
            deliveryNoteRepository.setDeliveryNote(
                it.deliveryAreaId, isoCode, params.deliveryNote, params.persistent
            )
        } ?: return CompletableResult.Error(NoLocationSelectedException())
        // Reached only when both a country and a selected location exist.
        return CompletableResult.Completed
    }

    /**
     * The note text and the persistent flag reach the repository unchanged; this class neither
     * checks nor interprets them.
     */
    data class Parameters(val deliveryNote: String, val persistent: Boolean)
}
