package com.telvinor.android.domain.search.models.temporary

/**
 * The order mode a search runs for; FakeOrderModeRepository holds the current one.
 */
enum class TempOrderModeDomainEnum {
    DELIVERY,
    PICKUP
}
