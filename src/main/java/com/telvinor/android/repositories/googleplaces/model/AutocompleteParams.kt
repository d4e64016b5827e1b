package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * An address autocomplete query. The coordinates, when known, bias the suggestions towards the
 * user; states are the country codes the suggestions are limited to.
 */
data class AutocompleteParams(
    val key: String,
    val query: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val language: String,
    val states: List<String> = emptyList(),
    val sessionToken: String
) : IRequestParameters
