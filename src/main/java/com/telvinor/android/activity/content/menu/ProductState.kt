package com.telvinor.android.activity.content.menu

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What the menu list keeps of the product a user is composing, so it survives recreation: the
 * expanded product's row, its picked size, the picked addons of each side dish (by side dish name), the
 * quantity and which side dish lists show all their choices.
 */
@Parcelize
data class ProductState(
    var expandedRowKey: String? = null,
    var selectedSizeId: String? = null,
    val selectedChoiceIds: HashMap<String, ArrayList<String>> = HashMap(),
    var quantity: Int = 1,
    val showMoreStates: HashMap<String, Int> = HashMap()
) : Parcelable {

    /**
     * Starts composing the product of the row [rowKey] afresh, or stops composing when it is null.
     */
    fun expand(rowKey: String?) {
        expandedRowKey = rowKey
        selectedSizeId = null
        selectedChoiceIds.clear()
        quantity = 1
        showMoreStates.clear()
    }
}
