/*
 * Holds one selectable choice with its price and flags, and writes it to and rebuilds it from an
 * Android Parcel. The parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Choice(
    val id: String,
    val name: String,
    val price: BigDecimal,
    val showFoodInfoImage: Boolean,
    val infoWarning: String? = null,
    val excludedFromMinimum: Boolean = false,
    val contentDescription: String? = null
) : Parcelable {

    /**
     * Reads must follow the writeToParcel order. A missing id or name throws
     * IllegalStateException, and the price is parsed back from its string form.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalStateException("could not get choice id from parcel"),
        parcel.readString() ?: throw IllegalStateException("could not get choice name from parcel"),
        BigDecimal(parcel.readString()),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        // toPlainString writes the price without exponent notation, so 1E+1 is written as 10 and
        // reads back as the same numeric value.
        writeString(price.toPlainString())
        // Each boolean is written as a single byte, 1 or 0. The reader treats any nonzero byte as
        // true.
        writeByte((if (showFoodInfoImage) 1 else 0).toByte())
        writeString(infoWarning)
        writeByte((if (excludedFromMinimum) 1 else 0).toByte())
        writeString(contentDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            return Choice(parcel)
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }
}
