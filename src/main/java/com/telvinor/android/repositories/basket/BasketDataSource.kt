package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * The baskets held in memory, by restaurant id.
 */
class BasketDataSource @Inject constructor() : KeyValueMemoryDataSource<String, Cart>()
