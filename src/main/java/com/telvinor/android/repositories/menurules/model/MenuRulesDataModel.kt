package com.telvinor.android.repositories.menurules.model

import com.google.gson.annotations.SerializedName

/**
 * The menu rules response maps IDs of products and addons against rules.
 *
 * {
 *  "products": [ {"id", "rules": array()} ],
 *  "addons": [ {"id", "rules": array()} ],
 *  "dependencies": [ {"id", "dependency": array()} ],
 * }
 */
data class MenuRulesDataModel(
    @SerializedName("products")
    val productRules: Set<ProductRulesDataModel> = emptySet(),
    @SerializedName("addons")
    val additionRules: Set<ProductRulesDataModel> = emptySet(),
    @SerializedName("dependencies")
    val dependencies: Set<ProductRuleDependencyDataModel> = emptySet(),
)
