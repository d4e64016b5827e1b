/*
 * Turns each legacy pay allowance into a TakeawayPayAllowance, keeping its id and amount and
 * giving every entry the same company name; an empty input list yields an empty list.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance

object TakeawayPayAllowanceConverter {

    fun convert(legacy: List<UserInfoLegacy.TakeawayPayAllowanceLegacy>, companyName: String): List<TakeawayPayAllowance> {
        return legacy.map {
            TakeawayPayAllowance(
                it.id,
                it.amount,
                companyName
            )
        }
    }
}
