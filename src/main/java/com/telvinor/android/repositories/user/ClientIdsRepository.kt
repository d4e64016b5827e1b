package com.telvinor.android.repositories.user

import com.telvinor.android.repositories.config.country.Country

/**
 * The guest client id the server hands out with a guest's first order, one per country.
 */
interface ClientIdsRepository {

    fun getClientId(country: Country): String?

    /**
     * The client id of the current country; setting it stores it for that country.
     */
    var clientId: String?
}
