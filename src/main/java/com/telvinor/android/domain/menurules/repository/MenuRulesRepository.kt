/*
 * Suspends while fetching menu rules for the parameters; the CachePolicy decides whether a stored
 * answer may be used.
 */
package com.telvinor.android.domain.menurules.repository

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel

interface MenuRulesRepository {
    suspend fun getMenuRules(
        parameters: MenuRulesRequestParameters,
        cachePolicy: CachePolicy
    ): MenuRulesDomainModel
}
