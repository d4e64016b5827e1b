/*
 * Pairs a product or addon id with the set of ids listed as its dependency.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRuleDependencyDataModel(
    val id: String,
    val dependency: Set<String>,
)
