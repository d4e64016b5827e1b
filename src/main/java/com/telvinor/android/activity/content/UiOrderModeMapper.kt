package com.telvinor.android.activity.content

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.ui.widget.OrderModeTabLayout.OrderModeTabState
import javax.inject.Inject

/**
 * Maps the order mode to the tab that shows it and back. A restaurant offering both delivery and
 * pickup is shown on the delivery tab.
 */
class UiOrderModeMapper @Inject constructor() {

    fun mapToUi(orderMode: OrderMode): OrderModeTabState = when (orderMode) {
        OrderMode.DELIVERY, OrderMode.DELIVERY_AND_PICKUP -> OrderModeTabState.DELIVERY
        OrderMode.PICKUP -> OrderModeTabState.PICKUP
        OrderMode.DINE_IN -> OrderModeTabState.DINE_IN
    }

    fun mapToDomain(tabState: OrderModeTabState): OrderMode = when (tabState) {
        OrderModeTabState.DELIVERY -> OrderMode.DELIVERY
        OrderModeTabState.PICKUP -> OrderMode.PICKUP
        OrderModeTabState.DINE_IN -> OrderMode.DINE_IN
    }
}
