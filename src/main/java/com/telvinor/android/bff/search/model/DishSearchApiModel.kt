/*
 * Groups one page of dishes with their counts, currency and pagination data.
 */
package com.telvinor.android.bff.search.model

data class DishSearchApiModel(
    val counts: CountsApiModel,
    val currency: CurrencyApiModel,
    val dishes: List<DishApiModel>,
    val pagination: PaginationApiModel
)
