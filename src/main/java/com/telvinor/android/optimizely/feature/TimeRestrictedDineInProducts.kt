package com.telvinor.android.optimizely.feature

/**
 * Whether dine-in baskets flag products that can't be ordered at the chosen time, per country.
 */
class TimeRestrictedDineInProducts(isoCode: String) : Feature<String>(
    featureKey = "time_restricted_dine_in_products",
    attributes = mapOf("country" to isoCode)
)
