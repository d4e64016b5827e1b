package com.telvinor.android.optimizely.experiment

/**
 * The variation the user is in, or the caller's default when the experiment could not be activated.
 */
data class ExperimentResult(val variation: Variation)
