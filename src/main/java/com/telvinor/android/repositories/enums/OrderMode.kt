package com.telvinor.android.repositories.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How an order reaches the customer. Restaurants and product sizes may offer DELIVERY_AND_PICKUP;
 * dine-in is a pickup eaten at the restaurant. [type] is the value stored in the preferences.
 */
enum class OrderMode(val type: Int) : Parcelable {
    DELIVERY(0),
    PICKUP(1),
    DELIVERY_AND_PICKUP(2),
    DINE_IN(3);

    fun isOneOf(vararg orderModes: OrderMode): Boolean = this in orderModes

    /**
     * Whether something offered for [offered] (a restaurant, a product size) can be ordered in this
     * mode: the same mode, DELIVERY_AND_PICKUP for delivery and pickup, and pickup for dine-in.
     */
    fun supports(offered: OrderMode): Boolean =
        when (this) {
            DELIVERY -> offered.isOneOf(DELIVERY, DELIVERY_AND_PICKUP)
            PICKUP -> offered.isOneOf(PICKUP, DELIVERY_AND_PICKUP)
            DINE_IN -> offered.isOneOf(DINE_IN, PICKUP, DELIVERY_AND_PICKUP)
            DELIVERY_AND_PICKUP -> offered == DELIVERY_AND_PICKUP
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The mode stored under [type], or [defaultValue] for an unknown one.
         */
        @JvmStatic
        @JvmOverloads
        fun getValue(type: Int, defaultValue: OrderMode = DELIVERY): OrderMode =
            values().firstOrNull { it.type == type } ?: defaultValue

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderMode> {
            override fun createFromParcel(parcel: Parcel): OrderMode = getValue(parcel.readInt())

            override fun newArray(size: Int): Array<OrderMode?> = arrayOfNulls(size)
        }
    }
}
