/*
 * Converts takeaway pay allowances between the repository type and the checkout view type. It
 * copies id, amount and company name one for one, so a list mapped to the view and back keeps its
 * order and values.
 */
package com.telvinor.android.core.checkout.converter

import com.telvinor.android.core.checkout.takeawaypay.model.TakeawayPayAllowanceModelView
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import javax.inject.Inject

/**
 * Mapper responsible for TakeawayPayAllowance <-> TakeawayPayAllowanceModelView
 */
class TakeawayPayAllowanceModelMapper @Inject constructor() {

    /**
     * Allowances start unchecked.
     */
    fun mapToView(allowances: List<TakeawayPayAllowance>): List<TakeawayPayAllowanceModelView> =
        allowances.map { TakeawayPayAllowanceModelView(it.id, it.amount, it.companyName) }

    /**
     * A null list maps to an empty list.
     */
    fun mapToDataModel(allowances: List<TakeawayPayAllowanceModelView>?): List<TakeawayPayAllowance> =
        allowances.orEmpty().map { TakeawayPayAllowance(it.id, it.amount, it.companyName) }
}
