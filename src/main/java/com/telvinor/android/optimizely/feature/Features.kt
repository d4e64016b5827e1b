package com.telvinor.android.optimizely.feature

/**
 * The remote features the app reads. Each is decided per country, which is passed to the feature source as the
 * "country" attribute.
 */
private const val COUNTRY = "country"

/** Whether products with an age restriction ask the user to confirm their age. */
class AgeVerification(isoCode: String) : Feature<String>(
    featureKey = "age_verification",
    attributes = mapOf(COUNTRY to isoCode)
)

/** Whether dine-in restaurants and orders are shown. */
class DineIn(isoCode: String) : Feature<String>(
    featureKey = "dine_in",
    attributes = mapOf(COUNTRY to isoCode)
)

/** Whether the coordinates of a delivery address are looked up again before an order is placed. */
class RecalculateCoordinates(isoCode: String) : Feature<String>(
    featureKey = "recalculate_coordinates",
    attributes = mapOf(COUNTRY to isoCode)
)

/** What to do when the address look-up finds no coordinates: "nothing" or "force_update". */
class GeocodingHandleEmptyResults(isoCode: String) : Feature<String>(
    featureKey = "geocoding",
    variableKey = "handle_empty_results",
    attributes = mapOf(COUNTRY to isoCode)
)

/** Whether coordinates found by the address look-up are checked against the delivery area. */
class GeocodingValidateCoordinateResults(isoCode: String) : Feature<String>(
    featureKey = "geocoding",
    variableKey = "validate_coordinate_results",
    attributes = mapOf(COUNTRY to isoCode)
)

/** Whether the Sodexo payment is chained with other payment methods. */
class Sodexo(isoCode: String) : Feature<String>(
    featureKey = "sodexo",
    variableKey = "chained_enabled",
    attributes = mapOf(COUNTRY to isoCode)
)

/** Whether the back button leaves the restaurant list for the address search. */
class BackPress : Feature<String>(featureKey = "back_press")

/** Whether the restaurant list shows delivery costs as "from" the lowest amount. */
class MinimumDeliveryCostFrom(isoCode: String) : Feature<String>(
    featureKey = "minimum_delivery_cost_from",
    attributes = mapOf(COUNTRY to isoCode)
)
