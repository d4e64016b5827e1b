/*
 * Typed local feature flags, each a string key with a default value; both flags default to false.
 */
package com.telvinor.android.localfeaturetoggle

sealed class FeatureFlag<T>(
    val key: String,
    val defaultValue: T
) {
    object ForceDineInSupportedByAllRestaurants : FeatureFlag<Boolean>("ForceDineInSupportedByAllRestaurants", false)

    object EnableDeepLinkToMenu : FeatureFlag<Boolean>("EnableDeepLinkToMenu", false)
}
