package com.telvinor.android.repositories.location.model

/**
 * A place found through Google, known by its place reference.
 */
sealed class GoogleNominatim : Nominatim() {
    abstract val googlePlaceReference: String?
}
