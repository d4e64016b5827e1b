/*
 * Resolves an experiment's variation through ExperimentSource and falls back to the caller's
 * default. It records a participation event through TrackingManager only when the activated
 * variation string differs from the one kept in ExperimentDataSource under the experiment's hash
 * code.
 */
package com.telvinor.android.optimizely.experiment

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import javax.inject.Inject

internal class RemoteExperimentManager @Inject constructor(
    private val experimentSource: ExperimentSource,
    private val localDataSource: ExperimentDataSource,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager
) : ExperimentManager {

  override fun <T> get(
      param: Experiment<T>,
      defaultValue: Variation
  ): ExperimentResult {
    val variationString = experimentSource.activateExperiment(param.key, param.attributes)

    // A null from the source returns the default without touching storage or tracking.
    return if (variationString == null) {
      ExperimentResult(defaultValue)
    } else {
      val variation = Variation.getValue(variationString)
      // An unrecognised string yields the default, but the raw string is still stored, and
      // tracking reports the default's value.
      val result = variation?.let { value -> ExperimentResult(value) } ?: ExperimentResult(defaultValue)

      // Storage is keyed by the parameter's hashCode rather than its key string.
      val hash = param.hashCode()

      // Only fire the abTest event when the stored variation differs from the activated one.
      val storedVariationString = localDataSource.get(hash)
      if (storedVariationString != variationString) {
        // Storing before tracking means a repeat call with the same string fires nothing.
        localDataSource.set(hash, variationString)

        trackingManager.trackAbTestParticipated(
            analyticsEventTitle = analyticsTitleManager.hasParticipatedInAbTest,
            experimentId = param.key,
            variation = result.variation.value
        )
      }

      result
    }
  }
}
