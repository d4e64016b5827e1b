/*
 * Models a reorder outcome as a closed set of five cases, two carrying data.
 */
package com.telvinor.android.orderdetails.uimodel

import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.repositories.reorder.model.ReorderData

sealed class ReorderUiModel {

    data class Success(val reorderData: ReorderData) : ReorderUiModel()

    data class ConsentRequired(val consentRequiredUiModel: ConsentRequiredUiModel) : ReorderUiModel()

    /**
     * Plain classes compare by identity, so separate instances are never equal.
     */
    class RestaurantClosed : ReorderUiModel()

    class NotAllProductsAvailable : ReorderUiModel()

    class UnknownError : ReorderUiModel()
}
