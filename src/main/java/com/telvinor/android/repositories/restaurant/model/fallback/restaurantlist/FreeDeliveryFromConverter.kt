package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import java.math.BigDecimal
import javax.inject.Inject

class FreeDeliveryFromConverter @Inject constructor() {

    /**
     * The order amount from which delivery is free: the lowest start of a range without costs.
     * Null when delivery is free from the first range on, or never.
     */
    fun convert(ranges: List<DeliveryCostRange>): BigDecimal? {
        val sorted = ranges.sortedBy { it.minimumOrderValue }
        if (sorted.isEmpty() || sorted.first().deliveryCost.signum() == 0) return null
        return sorted.firstOrNull { it.deliveryCost.signum() == 0 }?.minimumOrderValue
    }
}
