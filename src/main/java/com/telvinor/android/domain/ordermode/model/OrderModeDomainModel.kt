/*
 * Enumerates three order modes, delivery, pickup and dine-in, carrying no data.
 */
package com.telvinor.android.domain.ordermode.model

enum class OrderModeDomainModel {
    DELIVERY,
    PICKUP,
    DINE_IN
}
