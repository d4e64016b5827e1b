/*
 * Carries a restaurant's delivery terms and ordering availability; nextOpeningHour is its only
 * nullable field, so code reading it must handle absence.
 */
package com.telvinor.android.bff.search.model

data class ShippingInfoDetailsApiModel(
    val deliveryFeeDefault: Double,
    val distance: DistanceApiModel,
    val duration: Int,
    val isOpenForOrder: Boolean,
    val isOpenForPreorder: Boolean,
    val minOrderValue: Double,
    val nextOpeningHour: String?
)
