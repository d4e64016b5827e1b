package com.telvinor.android.optimizely

/**
 * Starts the remote feature source with the key of the project it reads features and experiments from.
 */
interface FeatureSourceInitializer {
    fun init(key: String)
}
