/*
 * Each public look-up builds its query values and hands three lambdas to call: one to start the
 * request, one to read Google's status, and one to map the JSON. HTTP failures and Google's own
 * status are checked separately. A thrown failure is logged and parsed with status code -1. Place
 * JSON from details, geocode and reverse geocode all goes through toGeocode, so the address parts
 * are derived in one place.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.model.AutocompleteSuggestion
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Address look-ups at the Google web services: autocomplete, place details, geocoding and reverse
 * geocoding. An answer whose status is neither OK nor ZERO_RESULTS becomes a request error.
 */
class GooglePlacesDataSource(private val googleRequestHelper: GoogleRequestHelper) {

    /**
     * This is a getter, not a stored field. Each access builds the service again from whatever
     * Retrofit instance the helper returns at that moment.
     */
    private val service: GooglePlacesService
        get() = googleRequestHelper.getRetrofitInstance().create(GooglePlacesService::class.java)

    suspend fun autocomplete(params: AutocompleteParams): RequestResponse<AutocompleteResult> {
        // Location bias is sent only when both coordinates are set; for example, 52.1 and 5.3 give
        // "52.1,5.3". If either coordinate is missing, no bias is sent.
        val location = if (params.latitude != null && params.longitude != null) {
            "${params.latitude},${params.longitude}"
        } else {
            null
        }
        // An empty states list sends no components filter. A list of "DE" and "AT" gives
        // "country:de|country:at".
        val components = params.states
            .takeIf { it.isNotEmpty() }
            ?.joinToString("|") { "country:${it.lowercase()}" }
        // A prediction with no reference falls back to its place id. Terms keep only their
        // non-null texts, so their offsets are dropped.
        return call(
            { service.autocompleteAsync(params.query, params.key, params.language, params.sessionToken, location, components) },
            { it.status to it.errorMessage }
        ) { json ->
            AutocompleteResult(
                predictions = json.predictions?.map { prediction ->
                    AutocompleteSuggestion(
                        description = prediction.description,
                        reference = prediction.reference ?: prediction.placeId,
                        terms = prediction.terms?.mapNotNull { it.value },
                        types = prediction.types
                    )
                }
            )
        }
    }

    /**
     * The answer's single place goes through toGeocode. A missing result gives a
     * PlaceDetailsResult with a null place, still counted as a success.
     */
    suspend fun details(params: PlaceDetailsParams): RequestResponse<PlaceDetailsResult> =
        call(
            { service.detailsAsync(params.reference, params.key, params.language, params.sessionToken) },
            { it.status to it.errorMessage }
        ) { json ->
            PlaceDetailsResult(result = json.result?.toGeocode())
        }

    /**
     * Sends the address with no latlng, so the shared geocode endpoint does forward geocoding.
     * Every place found is converted.
     */
    suspend fun geocode(params: GeocodeParams): RequestResponse<GoogleGeocodeResult> =
        call(
            { service.geocodeAsync(params.address, null, params.key, params.language) },
            { it.status to it.errorMessage }
        ) { json ->
            GoogleGeocodeResult(results = json.results?.map { it.toGeocode() })
        }

    /**
     * The address of the first place found at the position; a position where nothing is found
     * gives an answer with every part null.
     */
    suspend fun reverseGeocode(params: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult> =
        call(
            { service.geocodeAsync(null, "${params.lat},${params.lng}", params.key, params.language) },
            { it.status to it.errorMessage }
        ) { json ->
            val geocode = json.results?.firstOrNull()?.toGeocode()
            // Only the first result is used. Its formatted address, geometry and place id, and all
            // later places, are dropped.
            ReverseGeocodeResult(
                country = geocode?.country,
                street = geocode?.street,
                houseNumber = geocode?.houseNumber,
                postcode = geocode?.postcode,
                city = geocode?.city
            )
        }

    /**
     * Shared path for every look-up: request starts the call, status pulls Google's status text
     * and message out of the body, and map turns a good body into the result model. Because
     * request() runs inside the try, a failure while building the call also ends in the error
     * response.
     */
    private suspend fun <J : Any, T : Any> call(
        request: () -> Deferred<Response<J>>,
        status: (J) -> Pair<String?, String?>,
        map: (J) -> T
    ): RequestResponse<T> {
        return try {
            val response = request().await()
            val body = response.body()
            // An HTTP error code or an empty body returns before Google's status is read. That
            // response keeps the raw error body and has no success body.
            if (!response.isSuccessful || body == null) {
                return RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
            }
            val (statusText, errorMessage) = status(body)
            // ZERO_RESULTS counts as success, so an empty search is not reported as an error; map
            // then sees an empty or null list.
            if (statusText == STATUS_OK || statusText == STATUS_ZERO_RESULTS) {
                RequestResponse(statusCode = response.code(), successBody = map(body), headers = response.headers())
            } else {
                RequestResponse(
                    statusCode = response.code(),
                    requestError = RequestError(GOOGLE_ERROR_CODE, errorMessage ?: statusText.orEmpty())
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops. Without this, the Throwable
            // catch below would turn it into an error response.
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // -1 is not an HTTP status. It marks a failure thrown anywhere above, including inside
            // map, and the parser derives the error from the throwable.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun PlaceJson.toGeocode() = GoogleGeocodeResult.Geocode(
        addressComponents = addressComponents?.map {
            // Null component types become an empty list, so the type look-ups in Geocode never see
            // null.
            GoogleGeocodeResult.AddressComponent(it.longName, it.shortName, it.types.orEmpty())
        },
        formattedAddress = formattedAddress,
        geometry = geometry?.let { GoogleGeocodeResult.Geometry(it.location?.let { location -> GoogleGeocodeResult.Location(location.lat, location.lng) }) },
        placeId = placeId,
        types = types
    )

    companion object {
        private const val STATUS_OK = "OK"
        private const val STATUS_ZERO_RESULTS = "ZERO_RESULTS"

        /**
         * Error code of an answer the Google service refused (its status names the reason).
         */
        const val GOOGLE_ERROR_CODE = -3
    }
}
