package com.telvinor.android.map

import com.google.android.gms.maps.model.LatLng

/**
 * A route to show on the map: from [origin] (none shows the destination alone) to [destination],
 * with its distance text and the points of its line once it has been calculated.
 */
data class Route(
    val origin: LatLng?,
    val destination: LatLng,
    val distance: String? = null,
    val points: List<LatLng>? = null
)
