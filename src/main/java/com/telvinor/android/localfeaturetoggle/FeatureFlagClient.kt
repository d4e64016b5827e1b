package com.telvinor.android.localfeaturetoggle

/**
 * Reads and sets the local feature flags (set on the device, for testing).
 */
interface FeatureFlagClient {

    /**
     * The flag's value; its default when it was never set.
     */
    operator fun <T> get(flag: FeatureFlag<T>): T

    operator fun <T> set(flag: FeatureFlag<T>, value: T)
}
