package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.useReverseGeocode
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

/**
 * Countries that deliver by the web service's own postcodes (useReverseGeocode) are reverse
 * geocoded by the web service; all others by Google.
 */
class ReverseGeocodeRepositoryImpl @Inject constructor(
    private val googleDataSource: GooglePlacesDataSource,
    private val webserviceDataSource: ReverseGeocodeDataSource
) : ReverseGeocodeRepository {

    override suspend fun get(country: Country, params: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult> =
        if (country.useReverseGeocode()) {
            withCountry(webserviceDataSource.request(params), country.isoCode)
        } else {
            googleDataSource.reverseGeocode(params)
        }

    /**
     * Google tells the country the position lies in. When that country is one of the given ones
     * and uses the web service, the web service's answer is taken instead, with Google's country.
     */
    override suspend fun get(countries: List<Country>?, params: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult> {
        val googleResponse = googleDataSource.reverseGeocode(params)
        val isoCode = googleResponse.successBody?.country ?: return googleResponse
        val country = countries?.find { it.isoCode.equals(isoCode, ignoreCase = true) } ?: return googleResponse
        if (!country.useReverseGeocode()) return googleResponse
        val webserviceResponse = webserviceDataSource.request(params.copy(countryCode = country.countryInternalCode))
        return if (webserviceResponse.successBody != null) {
            withCountry(webserviceResponse, isoCode)
        } else {
            googleResponse
        }
    }

    private fun withCountry(
        response: RequestResponse<ReverseGeocodeResult>,
        isoCode: String
    ): RequestResponse<ReverseGeocodeResult> =
        response.successBody
            ?.takeIf { it.country.isNullOrEmpty() }
            ?.let { response.copy(successBody = it.copy(country = isoCode)) }
            ?: response
}
