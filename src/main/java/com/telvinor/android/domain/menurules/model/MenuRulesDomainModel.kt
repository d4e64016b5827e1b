package com.telvinor.android.domain.menurules.model

/**
 * MenuRulesDomainModel is a class that represents the menu rules of a Restaurant.
 * @param productRules: A map of product id to product rules.
 * @param additionRules: A map of addition id to addition rules.
 * @param dependencies: A map of option id to dependent options ids
 */
data class MenuRulesDomainModel(
    val productRules: Map<String, Set<ProductRuleDomainModel>> = emptyMap(),
    val additionRules: Map<String, Set<ProductRuleDomainModel>> = emptyMap(),
    val dependencies: Map<String, Set<String>> = emptyMap()
)
