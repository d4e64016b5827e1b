package com.telvinor.android.optimizely.experiment

interface ExperimentManager {

    /**
     * The variation of [param] the user is in; [defaultValue] when it cannot be activated.
     */
    operator fun <T> get(
        param: Experiment<T>,
        defaultValue: Variation = Variation.ORIGINAL
    ): ExperimentResult
}
