/*
 * Declares the Retrofit GET calls to the Google address services and the Gson classes their JSON
 * answers are read into. Each call returns a Deferred of the whole Response, so the caller can
 * check the HTTP code before reading the body. Retrofit leaves a null @Query parameter out of the
 * URL, which lets geocodeAsync serve both forward and reverse geocoding. Every answer class
 * carries status and error_message, so the data source can apply one status check to all of them.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google address web services (Places autocomplete and details, Geocoding), relative to the base
 * URL of GoogleRequestHelper.
 */
internal interface GooglePlacesService {

    /**
     * location and components may be null, and are then not sent.
     */
    @GET("place/autocomplete/json")
    fun autocompleteAsync(
        @Query("input") input: String,
        @Query("key") key: String,
        @Query("language") language: String,
        @Query("sessiontoken") sessionToken: String,
        @Query("location") location: String?,
        @Query("components") components: String?
    ): Deferred<Response<AutocompleteJson>>

    /**
     * reference is the value the data source took from a prediction: its reference, or its place
     * id when that was absent.
     */
    @GET("place/details/json")
    fun detailsAsync(
        @Query("reference") reference: String,
        @Query("key") key: String,
        @Query("language") language: String,
        @Query("sessiontoken") sessionToken: String
    ): Deferred<Response<DetailsJson>>

    /**
     * Pass either address or latLng and leave the other null. GooglePlacesDataSource does this for
     * geocode and reverseGeocode.
     */
    @GET("geocode/json")
    fun geocodeAsync(
        @Query("address") address: String?,
        @Query("latlng") latLng: String?,
        @Query("key") key: String,
        @Query("language") language: String
    ): Deferred<Response<GeocodeJson>>
}

internal class AutocompleteJson(
    @SerializedName("status") val status: String?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("predictions") val predictions: List<PredictionJson>?
)

/**
 * Both reference and place_id are read, because the data source needs place_id as the fallback
 * when reference is missing.
 */
internal class PredictionJson(
    @SerializedName("description") val description: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("terms") val terms: List<TermJson>?,
    @SerializedName("types") val types: List<String>?
)

internal class TermJson(
    @SerializedName("offset") val offset: Int?,
    @SerializedName("value") val value: String?
)

internal class DetailsJson(
    @SerializedName("status") val status: String?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("result") val result: PlaceJson?
)

internal class GeocodeJson(
    @SerializedName("status") val status: String?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("results") val results: List<PlaceJson>?
)

/**
 * Shared by details and geocode answers; the data source converts it into
 * GoogleGeocodeResult.Geocode.
 */
internal class PlaceJson(
    @SerializedName("address_components") val addressComponents: List<AddressComponentJson>?,
    @SerializedName("formatted_address") val formattedAddress: String?,
    @SerializedName("geometry") val geometry: GeometryJson?,
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("types") val types: List<String>?
)

/**
 * types may be null here; the conversion replaces null with an empty list.
 */
internal class AddressComponentJson(
    @SerializedName("long_name") val longName: String?,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("types") val types: List<String>?
)

internal class GeometryJson(
    @SerializedName("location") val location: LocationJson?
)

internal class LocationJson(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?
)
