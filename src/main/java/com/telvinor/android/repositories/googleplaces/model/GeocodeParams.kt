package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Forward geocoding of a written address.
 */
data class GeocodeParams(
    val key: String,
    val address: String,
    val language: String
) : IRequestParameters
