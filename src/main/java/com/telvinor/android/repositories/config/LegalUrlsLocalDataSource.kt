package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Legal page URLs held in memory by country and language.
 */
class LegalUrlsLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<LegalUrlsParameters, LegalUrls>()
