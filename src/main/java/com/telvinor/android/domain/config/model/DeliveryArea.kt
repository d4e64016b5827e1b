package com.telvinor.android.domain.config.model

import java.io.Serializable

/**
 * A delivery area by its id (a postcode area or a subarea) and, when known, its name.
 */
data class DeliveryArea @JvmOverloads constructor(
    val id: String,
    val name: String? = null
) : Serializable
