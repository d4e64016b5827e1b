package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The signed-in account (its name and token) and the country whose addresses are asked for.
 */
data class UserInfoParameters(
    val emailAddress: String,
    val token: String,
    val country: Country
) : IRequestParameters
