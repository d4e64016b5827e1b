package com.telvinor.android.domain.config.model

/**
 * Loyalty shop of a country ("lyv" in the configuration: 1, 2, anything else none).
 */
enum class LoyaltyShopVersion {
    NO_LOYALTY_SHOP,
    VERSION_1,
    VERSION_2
}
