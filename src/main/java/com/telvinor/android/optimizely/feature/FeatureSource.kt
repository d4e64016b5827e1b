/*
 * Abstracts the flag provider: whether a feature is enabled, plus its typed variables, each looked
 * up by feature key, variable key and optional attributes. Any method may return null, which
 * RemoteFeatureManager replaces with the caller's default.
 */
package com.telvinor.android.optimizely.feature

import kotlin.reflect.KClass

interface FeatureSource {
  fun <T> isEnabled(key: String, attributes: Map<String, T>? = null): Boolean?
  fun <T> getStringVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): String?
  fun <T> getIntegerVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Int?
  fun <T> getDoubleVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Double?
  fun <T> getBooleanVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Boolean?
  // kClass is the type the JSON variable is read as.
  @SuppressWarnings("UnusedPrivateMember")
  fun <T, V : Any> getJsonVariable(
      key: String,
      variableKey: String,
      attributes: Map<String, T>? = null,
      kClass: KClass<out V>
  ): V?
}
