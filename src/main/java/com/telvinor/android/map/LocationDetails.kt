/*
 * Holds the name, street and postcode shown on the map screen's location card.
 */
package com.telvinor.android.map

data class LocationDetails(val name: String, val street: String, val postcode: String)
