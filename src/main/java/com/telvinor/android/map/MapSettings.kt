/*
 * Carries the four map UI toggles that the fragment applies, each off by default.
 */
package com.telvinor.android.map

internal data class MapSettings(
    val allGesturesEnabled: Boolean = false,
    val setCompassEnabled: Boolean = false,
    val setZoomControlsEnabled: Boolean = false,
    val setMyLocationButtonEnabled: Boolean = false
)
