package com.telvinor.android.repositories.prefilladdress.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import javax.inject.Inject

/**
 * The address the user searched restaurants for, kept to fill in the checkout form.
 */
class PrefillAddressLocalDataSource @Inject constructor() : ValueMemoryDataSource<PrefillAddress>()
