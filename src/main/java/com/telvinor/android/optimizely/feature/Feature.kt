/*
 * Describes a remote feature flag by key, optional variable key and optional attribute map.
 * Equality and hashing are value-based, so RemoteFeatureManager can use the hash as its storage
 * key.
 */
package com.telvinor.android.optimizely.feature

sealed class Feature<out T>(
    val featureKey: String,
    val variableKey: String? = null,
    val attributes: Map<String, T>? = null
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Feature<*>) return false

    if (featureKey != other.featureKey) return false
    if (variableKey != other.variableKey) return false
    return attributes == other.attributes
  }

  override fun hashCode(): Int {
    var result = featureKey.hashCode()
    // A null part counts as 0.
    result = 31 * result + (variableKey?.hashCode() ?: 0)
    result = 31 * result + (attributes?.hashCode() ?: 0)
    return result
  }
}
