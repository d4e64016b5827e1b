package com.telvinor.android.repositories.tipping.model

/**
 * Who receives a tip: the courier directly, or the restaurant, which shares it out.
 */
enum class TipDistributionPolicy {
    DIRECTLY_TO_COURIER,
    DISTRIBUTED_BY_RESTAURANT
}
