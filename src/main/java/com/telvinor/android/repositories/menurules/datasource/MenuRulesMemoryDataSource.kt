package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import javax.inject.Inject

/**
 * Menu rules held in memory by country and restaurant.
 */
class MenuRulesMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<MenuRulesRequestParameters, MenuRulesDataModel>()
