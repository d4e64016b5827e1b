/*
 * Holds one product size with its price, two flags and its side dishes, and passes it through a
 * Parcel. createFromParcel reads each field in exactly the order writeToParcel writes it, and each
 * side dish parcels itself through SideDish's own creator.
 */
package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Model class for product sizes
 */
data class Size(
        val id: String,
        val name: String,
        val price: BigDecimal,
        val hasFoodInformation: Boolean,
        val isXfm: Boolean,
        val sideDishes: List<SideDish>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // toPlainString avoids exponent notation and keeps the scale, so "1.50" reads back as 1.50
        // with scale 2, and a value like 1E+1 is written as "10".
        parcel.writeString(price.toPlainString())
        // Each flag becomes byte 1 or 0, and createFromParcel treats any nonzero byte as true.
        parcel.writeByte(if (hasFoodInformation) 1 else 0)
        parcel.writeByte(if (isXfm) 1 else 0)
        parcel.writeTypedList(sideDishes)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel): Size {
            val id = parcel.readString() ?: throw IllegalStateException("cannot read size id from parcel")
            val name = parcel.readString() ?: throw IllegalStateException("cannot read size name from parcel")
            val price = BigDecimal(parcel.readString())
            val hasFoodInformation = parcel.readByte() != 0.toByte()
            val isXfm = parcel.readByte() != 0.toByte()
            val sideDishes = mutableListOf<SideDish>().apply {
                parcel.readTypedList(this, SideDish.CREATOR)
            }
            return Size(id, name, price, hasFoodInformation, isXfm, sideDishes)
        }

        override fun newArray(size: Int) = arrayOfNulls<Size?>(size)
    }
}
