/*
 * Defines the closed set of rows an order-details list can show, so a `when` over the sealed type
 * must cover every row kind. Data classes carry display strings plus callbacks for their buttons,
 * and singleton objects mark rows that carry no data. Lambda fields take part in data-class
 * equality.
 */
package com.telvinor.android.orderdetails.uimodel

sealed class ListItemUiModel {
    data class EmptyScreen(
        val title: String,
        val message: String,
        val actionTitle: String,
        val action: () -> Unit
    ) : ListItemUiModel()

    object PromotionBannerContainer : ListItemUiModel()

    data class OrderNumber(
        val description: String,
        val orderNumber: String,
        val fullScreenButtonListener: (orderNumber: String) -> Unit
    ) : ListItemUiModel()

    object TippingContainer : ListItemUiModel()

    data class FoodTracker(
        val errorStateTitle: String,
        val errorStateMessage: String,
        val errorStateActionTitle: String,
        val url: String,
        val webViewTimeout: Long,
        val shareButtonListener: () -> Unit
    ) : ListItemUiModel()

    object CustomerSupportContainer : ListItemUiModel()

    object AddressSkeleton : ListItemUiModel()

    /**
     * Only `deliveryNote` is nullable here, while `addressDetails` may be empty, so both cases
     * need handling by the consumer.
     */
    data class DeliveryInfo(
        val deliveryInfoTitle: String,
        val deliveryAddressTitle: String,
        val deliveryNotesTitle: String,
        val formattedAddress: String,
        val addressDetails: List<String>,
        val deliveryNote: String?
    ) : ListItemUiModel()

    data class PickUpInfo(
        val pickupInfoTitle: String,
        val pickupAddressTitle: String,
        val formattedAddress: String,
        val openMapTitle: String,
        val openMapButtonListener: () -> Unit
    ) : ListItemUiModel()

    data class DineInInfo(
        val dineInTitle: String,
        val dineInLocationTitle: String,
        val dineInLocation: String,
        val dineInNotesTitle: String,
        val dineInNotes: String?
    ) : ListItemUiModel()

    /**
     * Nested sealed type lets the receipt slot be either a placeholder or a filled card while both
     * still match as `ShortReceipt`.
     */
    sealed class ShortReceipt : ListItemUiModel() {
        object Skeleton : ShortReceipt()
        data class Card(
            val restaurantLogoUrl: String,
            val restaurantName: String,
            val orderNumber: String,
            val items: List<ReceiptItemUiModel>,
            val totalLabel: String,
            val totalAmount: String,
            val actionTitle: String,
            val action: () -> Unit,
            val orderAgain: OrderAgainUiModel?
        ) : ShortReceipt() {
            /**
             * `Card.orderAgain` is nullable, and a null value means the card carries no
             * order-again title or action.
             */
            data class OrderAgainUiModel(val title: String, val action: () -> Unit)
        }
    }
}
