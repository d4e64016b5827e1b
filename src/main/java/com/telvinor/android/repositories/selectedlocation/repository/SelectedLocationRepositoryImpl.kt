/*
 * Backs SelectedLocationRepository with the in-memory SelectedLocationLocalDataSource. Getting,
 * setting and clearing each pass straight to that one injected source, so the repository holds no
 * state of its own.
 */
package com.telvinor.android.repositories.selectedlocation.repository

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import javax.inject.Inject

class SelectedLocationRepositoryImpl @Inject constructor(
    private val selectedLocationLocalDataSource: SelectedLocationLocalDataSource
) : SelectedLocationRepository {

    override fun getSelectedLocation(): SelectedLocation? = selectedLocationLocalDataSource.get()

    override fun setSelectedLocation(selectedLocation: SelectedLocation?) {
        selectedLocationLocalDataSource.set(selectedLocation)
    }

    override fun clearSelectedLocation() {
        selectedLocationLocalDataSource.remove()
    }
}
