/*
 * Activates an experiment by key and optional attributes, returning a nullable variation string.
 */
package com.telvinor.android.optimizely.experiment

interface ExperimentSource {
  fun <T> activateExperiment(key: String, attributes: Map<String, T>? = null): String?
}
