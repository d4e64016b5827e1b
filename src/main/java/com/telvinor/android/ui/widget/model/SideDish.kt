/*
 * Holds a named group of choices, with a type that decides whether one or several may be picked,
 * and passes it through a Parcel. createFromParcel reads the name, type and choices in the order
 * writeToParcel writes them, so the two must change together.
 */
package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable

data class SideDish(
        val name: String,
        val type: SideDish.Type,
        val choices: List<Choice>
) : Parcelable {

    enum class Type {
        CHECKBOX, SPINNER, SIZE
    }

    /**
     * Only SPINNER counts as single choice; CHECKBOX and SIZE give false.
     */
    val singleChoice: Boolean
        get() = type == Type.SPINNER

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The ordinal is stored, so reordering or inserting Type constants changes what already
        // parceled values read back as.
        parcel.writeInt(type.ordinal)
        parcel.writeTypedList(choices)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SideDish> {
        override fun createFromParcel(parcel: Parcel): SideDish {
            val name = parcel.readString() ?: throw IllegalStateException("cannot read side dish name from parcel")
            val type = Type.values()[parcel.readInt()]
            val choices = mutableListOf<Choice>().apply {
                parcel.readTypedList(this, Choice.CREATOR)
            }
            return SideDish(name, type, choices)
        }

        override fun newArray(size: Int) = arrayOfNulls<SideDish?>(size)
    }
}
