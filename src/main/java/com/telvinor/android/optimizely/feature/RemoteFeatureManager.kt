/*
 * Serves feature flags and their variables from FeatureSource and substitutes caller defaults for
 * nulls. Only get tracks anything: it keeps the last enabled state per Feature hash in
 * FeatureAccessedMemoryDataSource and reports an access event whenever the remote state differs
 * from the stored one. getVariable never stores or tracks.
 */
package com.telvinor.android.optimizely.feature

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import javax.inject.Inject

/**
 * Triggers feature flag access events when the remote value differs from the stored one.
 */
internal class RemoteFeatureManager @Inject constructor(
    private val featureSource: FeatureSource,
    private val localDataSource: FeatureAccessedMemoryDataSource,
    private val trackingManager: TrackingManager,
    private val trackingEventTitleManager: AnalyticsTitleManager
) : FeatureManager {

  override fun <T> get(param: Feature<T>, defaultValue: Boolean): FeatureResult<Boolean> {
    val hash = param.hashCode()
    val remoteValue = featureSource.isEnabled(param.featureKey, param.attributes)

    // We trigger the event if the remote value for the feature differs from the stored one.
    if (localDataSource.get(hash) != (remoteValue ?: false)) {
      // Null is compared, stored and tracked as false.
      localDataSource.set(hash, remoteValue ?: false)

      trackingManager.trackFeatureToggleAccessed(
          analyticsEventTitle = trackingEventTitleManager.featureToggleAccessed,
          featureKey = param.featureKey,
          featureEnabled = remoteValue ?: false
      )
    }

    // Unlike storage and tracking, the return value keeps null apart from false. For example,
    // remote null with default true returns true, yet false is stored and tracked.
    return remoteValue?.let { FeatureResult(remoteValue) }
        ?: FeatureResult(defaultValue)
  }

  @SuppressWarnings("UNCHECKED_CAST", "ComplexMethod")
  override fun <T, V : Any> getVariable(param: Feature<T>, defaultValue: V): FeatureResult<V> {
    return if (param.variableKey != null) {
      // The default's runtime type picks the typed getter, and each unchecked cast matches the
      // type that getter returns. Any other type, such as a data class, is read as JSON using
      // defaultValue::class.
      val variable: V? = when (defaultValue) {
        is String -> featureSource.getStringVariable(param.featureKey, param.variableKey, param.attributes) as V?
        is Int -> featureSource.getIntegerVariable(param.featureKey, param.variableKey, param.attributes) as V?
        is Double -> featureSource.getDoubleVariable(param.featureKey, param.variableKey, param.attributes) as V?
        is Boolean -> featureSource.getBooleanVariable(param.featureKey, param.variableKey, param.attributes) as V?
        else -> featureSource.getJsonVariable(param.featureKey, param.variableKey, param.attributes, defaultValue::class)
      }

      // A null from the source falls back to the default.
      variable?.let { FeatureResult(it) } ?: FeatureResult(defaultValue)
    } else {
      // Without a variable key nothing is queried and the default is returned.
      FeatureResult(defaultValue)
    }
  }
}
