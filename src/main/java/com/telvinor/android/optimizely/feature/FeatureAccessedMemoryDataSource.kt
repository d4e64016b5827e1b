package com.telvinor.android.optimizely.feature

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The value last seen for each feature, by the feature's hash code, kept while the app runs.
 */
class FeatureAccessedMemoryDataSource @Inject constructor() {

    private val values = ConcurrentHashMap<Int, Boolean>()

    fun get(hash: Int): Boolean? = values[hash]

    fun set(hash: Int, value: Boolean) {
        values[hash] = value
    }
}
