package com.telvinor.android.repositories.selectedlocation.datasource

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/**
 * The place the user orders for, kept while the app runs.
 */
class SelectedLocationLocalDataSource @Inject constructor() : ValueMemoryDataSource<SelectedLocation>()
