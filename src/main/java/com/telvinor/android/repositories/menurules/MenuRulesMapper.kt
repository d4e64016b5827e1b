/*
 * Converts a menu-rules data model into its domain model. The product rule sets and the addition
 * rule sets each become a map from an owner id to that owner's domain rules, and dependencies
 * become a map from id to its dependency set. Each rule is chosen by matching its category string.
 * A rule with an unknown category, or one lacking the fields its category needs, maps to null and
 * is dropped, so the rest of the mapping still succeeds.
 */
package com.telvinor.android.repositories.menurules

import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductIngredientWarningDomainModel
import com.telvinor.android.domain.menurules.model.ProductQuantityRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleAmountDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleTimeRangeDomainModel
import com.telvinor.android.domain.menurules.model.ProductTimeRestrictionDomainModel
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleAmountDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleDependencyDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleTimeRangeDataModel
import com.telvinor.android.repositories.menurules.model.ProductRulesDataModel
import javax.inject.Inject

class MenuRulesMapper @Inject constructor() {

    fun mapToDomain(data: MenuRulesDataModel) = with(data) {
        MenuRulesDomainModel(
            productRules = mapRulesToDomain(productRules),
            additionRules = mapRulesToDomain(additionRules),
            dependencies = dependencies.toDomain()
        )
    }

    /**
     * Serves both the product and the addition rule sets. If two entries share an id, toMap keeps
     * the rules of the last one.
     */
    private fun mapRulesToDomain(additionRules: Set<ProductRulesDataModel>) =
        additionRules.map { productRulesDataModel ->
            productRulesDataModel.id to productRulesDataModel.rules.mapNotNull {
                it.toDomain(productId = productRulesDataModel.id)
            }.toSet()
        }.toMap()

    /**
     * Turns each dependency entry into an id-to-set pair; on a duplicate id the later entry wins.
     */
    fun Set<ProductRuleDependencyDataModel>.toDomain(): Map<String, Set<String>> =
        map { it.id to it.dependency }.toMap()

    /**
     * A null result means "skip this rule": mapNotNull in mapRulesToDomain removes it from the
     * owner's set.
     */
    fun ProductRuleDataModel.toDomain(productId: String): ProductRuleDomainModel? =
        when (category) {
            // A time-range rule without a range is dropped.
            TIME_RANGE -> range?.toDomain()?.let { timeRange ->
                ProductTimeRestrictionDomainModel(
                    id = id,
                    productId = productId,
                    timeRange = timeRange
                )
            }

            // A quantity rule without a quantity value is dropped.
            QUANTITY -> quantity?.let { value ->
                ProductQuantityRestrictionDomainModel(
                    id = id,
                    productId = productId,
                    quantity = value
                )
            }

            // An age rule needs both an age and an amount; if either is missing, the rule is
            // dropped.
            AGE -> age?.let { age ->
                amount?.toDomain()?.let { amount ->
                    ProductAgeRestrictionDomainModel(
                        id = id,
                        productId = productId,
                        age = age,
                        amount = amount
                    )
                }
            }

            // An ingredient alert without an amount is dropped.
            INGREDIENT_AMOUNT -> amount?.toDomain()?.let { amount ->
                ProductIngredientWarningDomainModel(
                    id = id,
                    productId = productId,
                    amount = amount
                )
            }

            else -> null
        }

    fun ProductRuleTimeRangeDataModel.toDomain() = ProductRuleTimeRangeDomainModel(
        start = start,
        end = end
    )

    fun ProductRuleAmountDataModel.toDomain() = ProductRuleAmountDomainModel(
        value = value,
        scale = scale,
        unit = unit
    )

    companion object {
        // Categories are compared as exact strings, so any other spelling or case falls to the
        // else branch and the rule is discarded.
        const val TIME_RANGE = "time_range_blocked"
        const val QUANTITY = "quantity_restriction"
        const val AGE = "age_consent"
        const val INGREDIENT_AMOUNT = "ingredient_amount_alert"
    }
}
