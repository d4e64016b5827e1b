/*
 * Turns an order's details, its restaurant, the plastic bag product and screen flags into an
 * OrderDetailsUiModel: a header, an ordered list of list items, an optional tipping model and an
 * optional customer support model. mapToUiModel picks one of three states (loading skeletons, an
 * error screen when no details exist, or full content) and calls the private generators for each
 * item, wrapping the caller's callbacks in click lambdas. All visible texts come from TextProvider
 * keys, and the injected AddressFormatter is used only for delivery addresses. An order counts as
 * active when its food tracker URL is not blank, and that choice sets the titles and the order of
 * the info and receipt items.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.revamp.ShareFoodTrackerUiModel
import com.telvinor.android.orderdetails.uimodel.CustomerSupportUiModel
import com.telvinor.android.orderdetails.uimodel.HeaderUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.restaurant.model.Restaurant

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no state besides the injected formatter, so each call builds a fresh model only from its
 * arguments.
 */
class OrderDetailsUiMapper @Inject constructor(
    private val addressFormatter: AddressFormatter
) {

    /**
     * Callbacks are not invoked here; they are captured in the lambdas of the items they belong to
     * and run only when the user taps that item.
     */
    @Suppress("LongParameterList")
    fun mapToUiModel(
        orderDetails: OrderDetails?,
        restaurant: Restaurant?,
        plasticBag: PlasticBag?,
        isLoading: Boolean,
        isTippingAvailable: Boolean?,
        subtotal: BigDecimal?,
        country: Country,
        language: Language,
        retry: () -> Unit,
        reorder: () -> Unit,
        openOrderNumber: (orderNumber: String) -> Unit,
        shareOrder: (shareFoodTrackerData: ShareFoodTrackerUiModel) -> Unit,
        openDetailedReceipt: () -> Unit,
        openMap: (navigationIntent: String) -> Unit
    ): OrderDetailsUiModel {
        // The header is built in every state, including loading and error, so the screen always
        // gets a title and a navigation icon.
        val header = generateHeaderUiModel(orderDetails, country)
        val listItems = mutableListOf<ListItemUiModel>()
        var tipping: TippingUiModel? = null
        var customerSupport: CustomerSupportUiModel? = null

        // Branch order matters: isLoading is checked first, so skeletons are shown even when
        // orderDetails is already present, and only a finished load with null details shows the
        // error screen.
        when {
            isLoading -> {
                listItems.add(ListItemUiModel.AddressSkeleton)
                listItems.add(ListItemUiModel.ShortReceipt.Skeleton)
            }

            orderDetails == null -> {
                listItems.add(generateEmptyScreenUiModel(retry))
            }

            else -> {
                // The promotion banner container always comes first in the content state.
                listItems.add(ListItemUiModel.PromotionBannerContainer)

                // Dine-in orders show an order number item instead of a food tracker; other modes
                // show the tracker only when a tracker URL exists.
                when (orderDetails.orderMode) {
                    OrderMode.DINE_IN -> {
                        listItems.add(generateOrderNumberUiModel(orderDetails, openOrderNumber))
                    }

                    else -> {
                        if (orderDetails.foodTrackerUrl.isNotBlank()) {
                            listItems.add(generateFoodTrackerUiModel(orderDetails, country, shareOrder))
                        }
                    }
                }

                // The flag is nullable, and both null and false skip tipping, leaving tipping as
                // null in the result.
                if (isTippingAvailable == true) {
                    listItems.add(ListItemUiModel.TippingContainer)
                    tipping = generateTippingUiModel(orderDetails, subtotal)
                }

                // orderInfo stays null for any other order mode, and also for pickup when no
                // restaurant is given, in which case no info item is added.
                val orderInfo = when (orderDetails.orderMode) {
                    OrderMode.DELIVERY -> generateDeliveryInfoUiModel(orderDetails, country)
                    OrderMode.PICKUP -> generatePickupInfoUiModel(orderDetails, restaurant, openMap)
                    OrderMode.DINE_IN -> generateDineInInfoUiModel(orderDetails)
                    else -> null
                }

                val receiptItems = mutableListOf<ReceiptItemUiModel>()
                // distinct collapses equal products into one row, and generateReceiptItemUiModel
                // recounts them from the full list; for example, products [A, A, B] give two rows,
                // A with quantity 2 and B with quantity 1. The plastic bag product yields null and
                // is dropped.
                orderDetails.products.distinct().forEach { product ->
                    val receiptItem = generateReceiptItemUiModel(orderDetails, product, plasticBag, country, language)
                    receiptItem?.let { receiptItems.add(it) }
                }

                val shortReceiptItem = generateShortReceiptUiModel(
                    orderDetails,
                    country,
                    language,
                    receiptItems,
                    openDetailedReceipt,
                    reorder
                )

                // Active orders put the order info above the short receipt; past orders put the
                // receipt first and the info below it.
                if (isActiveOrder(orderDetails)) {
                    orderInfo?.let { listItems.add(it) }
                    listItems.add(shortReceiptItem)
                } else {
                    listItems.add(shortReceiptItem)
                    orderInfo?.let { listItems.add(it) }
                }

                // The customer support container is always the last list item, and its model
                // carries the order number.
                listItems.add(ListItemUiModel.CustomerSupportContainer)
                customerSupport = CustomerSupportUiModel(orderDetails.orderNumber)
            }
        }

        return OrderDetailsUiModel(header, listItems, tipping, customerSupport)
    }

    /**
     * Also drives the present or past titles in the delivery, pickup and dine-in info items.
     */
    private fun isActiveOrder(orderDetails: OrderDetails) = orderDetails.foodTrackerUrl.isNotBlank()

    private fun generateHeaderUiModel(orderDetails: OrderDetails?, country: Country): HeaderUiModel {
        // Opening from checkout gives a close icon plus the country logo; every other referral, or
        // missing details, gives an up icon and no logo.
        val isCheckout = if (orderDetails != null) {
            orderDetails.referral == OrderDetailsReferralScreen.CHECKOUT
        } else {
            false
        }

        return HeaderUiModel(
            TextProvider.get("order_details", "header", "title"),
            if (isCheckout) R.drawable.ic_action_close_white else R.drawable.ic_action_up_white,
            if (isCheckout) country.logoUrl else null
        )
    }

    /**
     * The trailing lambda is the button action and only forwards to retry.
     */
    private fun generateEmptyScreenUiModel(retry: () -> Unit) = ListItemUiModel.EmptyScreen(
        TextProvider.get("order_details", "empty_state", "details_error_title"),
        TextProvider.get("order_details", "empty_state", "error_message"),
        TextProvider.get("order_details", "empty_state", "error_button")
    ) {
        retry()
    }

    private fun generateOrderNumberUiModel(orderDetails: OrderDetails, openOrderNumber: (String) -> Unit) =
        ListItemUiModel.OrderNumber(orderDetails.restaurantName, orderDetails.orderNumber) {
            openOrderNumber(orderDetails.orderNumber)
        }

    /**
     * The share text is built inside the click lambda, so TextProvider is read at tap time. The
     * $restaurantname, $sitename and $link placeholders are replaced with the restaurant name, the
     * platform name and the sharable tracker URL.
     */
    private fun generateFoodTrackerUiModel(
        orderDetails: OrderDetails,
        country: Country,
        shareOrder: (shareFoodTrackerData: ShareFoodTrackerUiModel) -> Unit
    ) = ListItemUiModel.FoodTracker(
        TextProvider.get("order_details", "empty_state", "details_error_title"),
        TextProvider.get("order_details", "empty_state", "error_message"),
        TextProvider.get("order_details", "empty_state", "error_button"),
        orderDetails.foodTrackerUrl,
        10000L,
        shareButtonListener = {
            shareOrder(
                ShareFoodTrackerUiModel(
                    text = TextProvider.get("foodtracker", "social_media", "share_url_message")
                        .replace("\$restaurantname", orderDetails.restaurantName)
                        .replace("\$sitename", country.platformName)
                        .replace("\$link", orderDetails.foodTrackerSharableUrl),
                    title = TextProvider.get("foodtracker", "social_media", "share_tracking_link")
                )
            )
        }
    )

    /**
     * A restaurant-based model is chosen only when there is no order id but there is a restaurant
     * id; every other case, including both ids empty, is order-based. A null subtotal becomes zero
     * in both.
     */
    private fun generateTippingUiModel(orderDetails: OrderDetails, subtotal: BigDecimal?) =
        when {
            orderDetails.orderId.isEmpty() && orderDetails.restaurantId.isNotEmpty() -> {
                TippingUiModel.RestaurantBased(
                    orderDetails.restaurantId,
                    orderDetails.orderInformation,
                    subtotal ?: BigDecimal.ZERO,
                    orderDetails.orderNumber
                )
            }

            else -> TippingUiModel.OrderBased(
                orderDetails.orderId,
                subtotal ?: BigDecimal.ZERO,
                orderDetails.orderNumber
            )
        }

    /**
     * A null delivery address gives an empty formatted address and an empty details list rather
     * than failing.
     */
    private fun generateDeliveryInfoUiModel(orderDetails: OrderDetails, country: Country) =
        ListItemUiModel.DeliveryInfo(
            deliveryInfoTitle = when {
                isActiveOrder(orderDetails) -> TextProvider.get("order_details", "details", "delivery_title_present")
                else -> TextProvider.get("order_details", "details", "delivery_title_past")
            },
            deliveryAddressTitle = TextProvider.get("order_details", "details", "your_address"),
            deliveryNotesTitle = TextProvider.get("order_details", "details", "notes"),
            formattedAddress = orderDetails.deliveryAddress?.let { getFormattedAddress(it, country) }.orEmpty(),
            addressDetails = orderDetails.deliveryAddress?.let { getAddressExtraDetails(it) }.orEmpty(),
            deliveryNote = orderDetails.deliveryNote
        )

    /**
     * Returns null when no restaurant is given, which the caller treats as no info item.
     */
    private fun generatePickupInfoUiModel(
        orderDetails: OrderDetails,
        restaurant: Restaurant?,
        openMap: (String) -> Unit
    ) = restaurant?.let {
        // The uppercased address is reused both as the shown text and as the query of the geo URI
        // handed to openMap.
        val restaurantAddress = restaurant.getFormattedAddress(shouldUppercase = true)
        val navigationIntent =
            "geo:${restaurant.address.latitude},${restaurant.address.longitude}?q=$restaurantAddress"

        ListItemUiModel.PickUpInfo(
            pickupInfoTitle = when {
                isActiveOrder(orderDetails) -> TextProvider.get("order_details", "details", "pickup_title_present")
                else -> TextProvider.get("order_details", "details", "pickup_title_past")
            },
            pickupAddressTitle = TextProvider.get("order_details", "details", "restaurant_address"),
            formattedAddress = restaurantAddress,
            openMapTitle = TextProvider.get("order_details", "details", "button_open_in_maps"),
            openMapButtonListener = { openMap(navigationIntent) }
        )
    }

    /**
     * The order's deliveryNote is shown as the dine-in location, and the notes field is always
     * null.
     */
    private fun generateDineInInfoUiModel(orderDetails: OrderDetails) = ListItemUiModel.DineInInfo(
        dineInTitle = TextProvider.get("order_details", "details", "dinein_info"),
        dineInLocationTitle = when {
            isActiveOrder(orderDetails) -> TextProvider.get("order_details", "details", "dinein_notes_present")
            else -> TextProvider.get("order_details", "details", "dinein_notes_past")
        },
        dineInLocation = orderDetails.deliveryNote,
        dineInNotesTitle = TextProvider.get("order_details", "details", "notes"),
        dineInNotes = null
    )

    /**
     * Returns null for the product whose id matches the plastic bag, so the bag never appears as a
     * receipt row.
     */
    private fun generateReceiptItemUiModel(
        orderDetails: OrderDetails,
        product: OrderDetailsProduct,
        plasticBag: PlasticBag?,
        country: Country,
        language: Language
    ) = if (product.productId != plasticBag?.id) {
        // Counts equal products in the full, non-distinct list, so the row quantity matches how
        // often the product was ordered.
        val quantity = orderDetails.products.count { it == product }
        val options = product.additions.joinToString(separator = ", ") { it.name }
        // The line price is the unit total times the quantity; for example, a totalPrice of 4.50
        // with quantity 3 gives 13.50 before currency formatting.
        val productTotalPrice = product.totalPrice.multiply(BigDecimal.valueOf(quantity.toLong()))
        val price = productTotalPrice.asCurrencyString(country, language)

        ReceiptItemUiModel(quantity, product.productName, options, product.remark, price)
    } else {
        null
    }

    /**
     * The order number label comes from a template with the $order placeholder replaced by the
     * order number, and the total uses the order's totalPrice rather than the subtotal passed to
     * mapToUiModel.
     */
    private fun generateShortReceiptUiModel(
        orderDetails: OrderDetails,
        country: Country,
        language: Language,
        receiptItems: List<ReceiptItemUiModel>,
        openDetailedReceipt: () -> Unit,
        reorder: () -> Unit
    ) = ListItemUiModel.ShortReceipt.Card(
        restaurantLogoUrl = orderDetails.restaurantLogoUrl,
        restaurantName = orderDetails.restaurantName,
        orderNumber = TextProvider.get("order_details", "details", "order_no").replace(
            "\$order",
            orderDetails.orderNumber
        ),
        items = receiptItems,
        totalLabel = TextProvider.get("order_details", "details", "total"),
        totalAmount = orderDetails.totalPrice.asCurrencyString(country, language),
        actionTitle = TextProvider.get("order_details", "details", "view_receipt"),
        action = {
            openDetailedReceipt()
        },
        orderAgain = when {
            // Orders opened from checkout get no reorder button; all other referrals get one wired
            // to reorder.
            orderDetails.referral == OrderDetailsReferralScreen.CHECKOUT -> null
            else -> ListItemUiModel.ShortReceipt.Card.OrderAgainUiModel(
                title = TextProvider.get("order_details", "details", "button_reorder"),
                action = { reorder() }
            )
        }
    )

    /**
     * Passes the combined streetNameAndHouseNumber text as the street with no separate house
     * number, and turns a null formatter result into an empty string.
     */
    private fun getFormattedAddress(deliveryAddress: DeliveryAddress, country: Country) =
        addressFormatter(
            streetName = deliveryAddress.streetNameAndHouseNumber.text,
            postcode = deliveryAddress.postcode?.text,
            city = deliveryAddress.city.text,
            houseNumber = null,
            countryIso = country.isoCode
        ).orEmpty()

    /**
     * Adds one labelled line for each non-null field in a fixed order, with labels drawn from both
     * the order_details and checkout2 text groups. The result is empty when every field is null.
     */
    private fun getAddressExtraDetails(deliveryAddress: DeliveryAddress): List<String> {
        val result = mutableListOf<String>()

        deliveryAddress.apartmentName?.let {
            result.add(getFormattedLabel(TextProvider.get("order_details", "details", "address_apartment"), it))
        }
        deliveryAddress.intercom?.let {
            result.add(getFormattedLabel(TextProvider.get("order_details", "details", "address_intercom"), it))
        }
        deliveryAddress.accessCode?.let {
            result.add(getFormattedLabel(TextProvider.get("checkout2", "delivery_address", "label_access_code"), it))
        }
        deliveryAddress.entrance?.let {
            result.add(getFormattedLabel(TextProvider.get("order_details", "details", "address_entrance"), it))
        }
        deliveryAddress.floor?.let {
            result.add(getFormattedLabel(TextProvider.get("order_details", "details", "address_floor"), it))
        }
        deliveryAddress.flatNumber?.let {
            result.add(getFormattedLabel(TextProvider.get("checkout2", "delivery_address", "label_flat_number"), it))
        }
        deliveryAddress.door?.let {
            result.add(getFormattedLabel(TextProvider.get("checkout2", "delivery_address", "label_door"), it))
        }
        deliveryAddress.stock?.let {
            result.add(getFormattedLabel(TextProvider.get("order_details", "details", "address_floor"), it))
        }
        deliveryAddress.companyName?.let {
            result.add(getFormattedLabel(TextProvider.get("order_details", "details", "address_company"), it))
        }

        return result
    }

    /**
     * Joins label and value with a colon and a space; for example, label "Floor" and value "3"
     * give "Floor: 3".
     */
    private fun getFormattedLabel(label: String, param: String) = "$label: $param"
}
