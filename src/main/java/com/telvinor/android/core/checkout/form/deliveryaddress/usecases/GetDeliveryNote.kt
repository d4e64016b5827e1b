/*
 * Builds the form's DeliveryNote from three sources. The note text and the persistence flag both
 * come from DeliveryNoteRepository under the same area and ISO code, and the placeholder flag
 * comes from the country. Only a missing country or a missing delivery area id makes it fail.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryNote
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.shouldShowNotePlaceholder
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The delivery note for the selected location's delivery area; an empty note when none is stored.
 */
class GetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : NoParamsResultUseCase<DeliveryNote>() {

    override suspend fun execute(): Result<DeliveryNote> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        val deliveryAreaId = selectedLocationRepository.selectedLocation?.deliveryAreaId
            ?: return Result.Error("missing delivery area id")

        // A missing record and a null note both become "", so the result is still Success when
        // nothing was saved.
        val note = deliveryNoteRepository.getDeliveryNote(deliveryAreaId, country.isoCode)?.deliveryNote.orEmpty()
        // isPersistent is asked on its own, whether or not a note was found.
        return Result.Success(
            DeliveryNote(
                note = note,
                persistent = deliveryNoteRepository.isPersistent(deliveryAreaId, country.isoCode),
                showPlaceholder = country.shouldShowNotePlaceholder()
            )
        )
    }
}
