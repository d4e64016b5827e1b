package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.repositories.enums.MeasureUnit
import java.io.Serializable
import java.math.BigDecimal

/**
 * Extra facts of a product or addon: caffeine (mg per 100 ml) and alcohol (% by volume), the deposit,
 * its content in [unit] with the price per unit, and the nutrition facts text.
 */
data class FoodInformation(
    val caffeine: Double?,
    val alcohol: Double?,
    val deposit: BigDecimal?,
    val unit: MeasureUnit?,
    val measureUnit: Double?,
    val costPerUnitDelivery: BigDecimal?,
    val costPerUnitPickup: BigDecimal?,
    val nutritionFacts: String?
) : Serializable
