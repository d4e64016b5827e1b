/*
 * Marks a list entry that carries only a DecorationType. Every location property throws
 * NotImplementedError, so callers must check for this type before reading an address or
 * coordinates.
 */
package com.telvinor.android.repositories.location.model

data class NominatimListDecoration(val type: DecorationType) : Nominatim() {
    override val formattedAddress: Nothing
        get() = throw NotImplementedError()
    override val latitude: Nothing
        get() = throw NotImplementedError()
    override val longitude: Nothing
        get() = throw NotImplementedError()
    override val title: Nothing
        get() = throw NotImplementedError()
    override val countryIso: Nothing
        get() = throw NotImplementedError()
}
