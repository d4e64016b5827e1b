/*
 * Holds the string constants used as keys for values passed between screens. In the shown code,
 * RESTAURANT_ID, RESTAURANT_LIST_LOCATION and ORDER_MODE key the parameter map of a menu deep
 * link, so the code that writes an entry and the code that reads it use the same spelling.
 */
package com.telvinor.android.activity

object BundleConst {
    /**
     * Each value must stay unique among keys that go into the same map or Bundle, or one entry
     * overwrites another.
     */
    const val ORDER = "extra_order"
    const val ORDER_MODE = "ordermode"
    const val RESTAURANT_ID = "restaurant_id"
    const val RESTAURANT_NAME = "restaurant_name"
    const val RESTAURANT_RATING = "restaurant_rating"
    const val RESTAURANT_LOGO_URL = "restaurant_logo_url"
    const val RESTAURANT_RATING_COUNT = "restaurant_rating_count"
    /**
     * The value is camelCase, unlike most keys here, so use the constant rather than retyping the
     * string.
     */
    const val CUISINES_ID = "cuisineIds"
    const val COUNTRY_ISO = "country_iso"
    const val COUNTRY_LANGUAGE = "country_language"
    const val REORDER = "extra_is_reorder"
    const val REORDER_ERROR = "show_reorder_error"
    const val ORDER_DETAILS_EXTRA = "extra_order_details"
    const val INTENT_EXTRAS = "intent_extras"
    const val RESTAURANT_LIST_LOCATION = "restaurantlist_location"
    const val DELIVERY_TYPE = "delivery_type"
    const val FAVORITE_POSITION = "favorite_item_position"

    const val PRODUCT_WARNING_AVAILABILITY_CHANGES = "availability_changed"
    const val PRODUCT_WARNING_PRICE_CHANGES = "prices_changed"
    const val REORDER_BASKET = "order_list"
    const val USED_SAVED_PAYMENT_METHOD = "used_saved_payment_method"
    const val ORDER_HAS_COORDINATES = "order_has_coordinates"

    const val LANGUAGE = "language"

    //Deep Link Loyalty Shop
    const val LOYALTY_SHOP_REDIRECTION_FRESH_LAUNCH = "loyalty_shop_redirection_fresh_launch"
    const val LOYALTY_SHOP_REDIRECTION_APP_RUNNING = "loyalty_shop_redirection_app_running"

    const val LAYOUT_MANAGER_STATE_KEY = "layout_manager_state"
}
