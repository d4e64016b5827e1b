package com.telvinor.android.repositories.deeplink.datasource

import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/**
 * The deep link the app was opened with, until the screen it leads to has handled it.
 */
class DeepLinkDataSource @Inject constructor() : ValueMemoryDataSource<DeepLink>()
