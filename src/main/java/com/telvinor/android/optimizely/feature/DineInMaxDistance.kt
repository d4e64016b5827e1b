package com.telvinor.android.optimizely.feature

/**
 * How near (in metres) a dine-in restaurant the customer must be to order there again.
 */
class DineInMaxDistance(isoCode: String) : Feature<String>(
    featureKey = "dine_in",
    variableKey = "max_distance",
    attributes = mapOf("country" to isoCode)
)
