package com.telvinor.android.optimizely.experiment

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The variation last seen for each experiment, by the experiment's hash code, kept while the app runs.
 */
class ExperimentDataSource @Inject constructor() {

    private val variations = ConcurrentHashMap<Int, String>()

    fun get(hash: Int): String? = variations[hash]

    fun set(hash: Int, variation: String) {
        variations[hash] = variation
    }
}
