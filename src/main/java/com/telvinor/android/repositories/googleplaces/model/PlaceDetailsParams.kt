package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Details of the place an autocomplete suggestion refers to. The session token closes the
 * autocomplete session the suggestion came from.
 */
data class PlaceDetailsParams(
    val reference: String,
    val key: String,
    val language: String,
    val sessionToken: String
) : IRequestParameters
