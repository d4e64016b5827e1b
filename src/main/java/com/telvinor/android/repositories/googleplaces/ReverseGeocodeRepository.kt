package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface ReverseGeocodeRepository {

    /**
     * The address at a position in the given country.
     */
    suspend fun get(country: Country, params: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult>

    /**
     * The address at a position that may lie in any of the given countries.
     */
    suspend fun get(countries: List<Country>?, params: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult>
}
