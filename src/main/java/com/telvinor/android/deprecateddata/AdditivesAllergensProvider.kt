package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import java.io.Serializable

/**
 * What the additives and allergens sheet shows for a product or addon: its title, the additives
 * and allergens the menu already holds (countries that fetch them on demand have none here), and
 * the nutrition facts.
 */
interface AdditivesAllergensProvider : Serializable {
    fun getTitle(): String
    fun getPrefetchedAdditivesAllergens(): AdditivesAllergens?
    fun getNutritionFacts(): String?
}

/**
 * The sheet for a product size of the menu.
 */
class ProductAdditivesAllergensProvider(
    private val productId: String,
    private val title: String,
    private val additivesAllergens: AdditivesAllergens?,
    private val nutritionFacts: String?
) : AdditivesAllergensProvider {
    fun getProductId(): String = productId
    override fun getTitle(): String = title
    override fun getPrefetchedAdditivesAllergens(): AdditivesAllergens? = additivesAllergens
    override fun getNutritionFacts(): String? = nutritionFacts
}

/**
 * The sheet for an addon of the menu.
 */
class AdditionAdditivesAllergensProvider(
    private val additionId: String,
    private val title: String,
    private val additivesAllergens: AdditivesAllergens?,
    private val nutritionFacts: String?
) : AdditivesAllergensProvider {
    fun getAdditionId(): String = additionId
    override fun getTitle(): String = title
    override fun getPrefetchedAdditivesAllergens(): AdditivesAllergens? = additivesAllergens
    override fun getNutritionFacts(): String? = nutritionFacts
}
