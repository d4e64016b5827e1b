/*
 * Holds a user's pay allowances and addresses; both lists default to empty when no data exists.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import com.telvinor.android.repositories.userinfo.models.UserAddress

data class UserInfoResponse(
    val takeawayPay: List<TakeawayPayAllowance> = emptyList(),
    val addresses: List<UserAddress> = emptyList()
)
