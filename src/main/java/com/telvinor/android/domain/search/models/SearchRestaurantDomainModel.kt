/*
 * Holds one restaurant from a search result as an immutable value, with listing details, rating,
 * delivery terms, opening state, country and order mode.
 */
package com.telvinor.android.domain.search.models

import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum

/**
 * As a data class it compares by value and supports copy; distanceMetres and nextOpeningHour are
 * nullable, so readers must handle null.
 */
data class SearchRestaurantDomainModel(
    val id: String,
    val address: String,
    val branchName: String,
    val cuisineTypes: List<CuisineDomainModel>,
    val logoUrl: String,
    val name: String,
    val primarySlug: String,
    val rating: Double,
    val ratingCount: Int,
    val deliveryFeeDefault: Double,
    val distanceMetres: Int?,
    val duration: Int,
    val isOpenForOrder: Boolean,
    val isOpenForPreorder: Boolean,
    val minOrderValue: Double,
    val nextOpeningHour: String?,
    val supportsDiscounts: Boolean,
    val supportsStampCards: Boolean,
    val country: TempCountryDomainModel,
    val orderMode: TempOrderModeDomainEnum
)
