/*
 * Carries the state of an order screen across an Intent as a Parcelable data class with nullable
 * fields. writeToParcel and CREATOR must walk the fields in the same order. Strings go as strings,
 * amounts as Serializable BigDecimals, and the nullable Int and Boolean through writeValue so that
 * null survives the trip. deliveryAddress is worked out on each read: a blank street or a null
 * city gives null, and the postcode is optional, so street "Hill 4" with city "Aston" and no
 * postcode yields an address without a postcode.
 */
package com.telvinor.android.orderdetails

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetNameAndHouseNumber
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal

/**
 * What the order details and success screens are opened with ("arguments" extra): the order, its
 * restaurant and, for an order just placed, its prices. Made by the factory functions of
 * [OrderDetailsActivity]; fields the opener does not know stay null.
 */
data class OrderDetailsArguments(
    val referral: OrderDetailsReferralScreen,
    val orderId: String? = null,
    val orderNumber: String? = null,
    val orderInformation: String? = null,
    val foodTrackerUrl: String? = null,
    val shareFoodTrackerUrl: String? = null,
    val restaurantId: String? = null,
    val restaurantName: String? = null,
    val restaurantLogoUrl: String? = null,
    val discount: BigDecimal? = null,
    val deliveryCost: BigDecimal? = null,
    val transactionCost: BigDecimal? = null,
    val paymentMethod: Int? = null,
    val totalPrice: BigDecimal? = null,
    val isAddressAccurate: Boolean? = null,
    val deliveryStreet: String? = null,
    val deliveryPostcode: String? = null,
    val deliveryCity: String? = null,
    val deliveryLocation: RestaurantListLocation? = null
) : Parcelable {

    /**
     * Where a delivery order goes: one just placed, or one of the history (the order service does
     * not send it).
     */
    val deliveryAddress: DeliveryAddress?
        get() = if (deliveryStreet.isNullOrBlank() || deliveryCity == null) null
        else DeliveryAddress(StreetNameAndHouseNumber(deliveryStreet), deliveryPostcode?.let { Postcode(it) }, City(deliveryCity))

    /**
     * Each field is written in one fixed order that createFromParcel reads back position by
     * position. Adding, removing or moving a field on one side only makes every later value land
     * in the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The referral travels as its enum name. On reading, valueOf throws if that name is not a
        // constant, and the non-null assertion throws if it is missing.
        dest.writeString(referral.name)
        dest.writeString(orderId)
        dest.writeString(orderNumber)
        dest.writeString(orderInformation)
        dest.writeString(foodTrackerUrl)
        dest.writeString(shareFoodTrackerUrl)
        dest.writeString(restaurantId)
        dest.writeString(restaurantName)
        dest.writeString(restaurantLogoUrl)
        // BigDecimal is Serializable, and a null amount is written as null and read back as null.
        dest.writeSerializable(discount)
        dest.writeSerializable(deliveryCost)
        dest.writeSerializable(transactionCost)
        // writeValue records the type along with the value, so a null payment method stays null
        // instead of turning into a number.
        dest.writeValue(paymentMethod)
        dest.writeSerializable(totalPrice)
        dest.writeValue(isAddressAccurate)
        dest.writeString(deliveryStreet)
        dest.writeString(deliveryPostcode)
        dest.writeString(deliveryCity)
        // The location keeps its own parcel format and is read back with its class's loader; null
        // stays null.
        dest.writeParcelable(deliveryLocation, flags)
    }

    /**
     * Nothing here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailsArguments> {
            override fun createFromParcel(source: Parcel) = OrderDetailsArguments(
                referral = OrderDetailsReferralScreen.valueOf(source.readString()!!),
                orderId = source.readString(),
                orderNumber = source.readString(),
                orderInformation = source.readString(),
                foodTrackerUrl = source.readString(),
                shareFoodTrackerUrl = source.readString(),
                restaurantId = source.readString(),
                restaurantName = source.readString(),
                restaurantLogoUrl = source.readString(),
                discount = source.readSerializable() as BigDecimal?,
                deliveryCost = source.readSerializable() as BigDecimal?,
                transactionCost = source.readSerializable() as BigDecimal?,
                paymentMethod = source.readValue(Int::class.java.classLoader) as Int?,
                totalPrice = source.readSerializable() as BigDecimal?,
                isAddressAccurate = source.readValue(Boolean::class.java.classLoader) as Boolean?,
                deliveryStreet = source.readString(),
                deliveryPostcode = source.readString(),
                deliveryCity = source.readString(),
                deliveryLocation = source.readParcelable(RestaurantListLocation::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<OrderDetailsArguments?> = arrayOfNulls(size)
        }
    }
}
