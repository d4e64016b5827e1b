package com.telvinor.android.repositories.promotions.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Promotions dismissed for as long as the app runs, by id.
 */
class DismissedPromotionsKeyValueMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, Boolean>()
