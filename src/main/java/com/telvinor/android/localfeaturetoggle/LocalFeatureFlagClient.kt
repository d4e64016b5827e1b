package com.telvinor.android.localfeaturetoggle

/**
 * Reads a flag from memory, else from disk, else its default; a value set goes to both.
 */
class LocalFeatureFlagClient(
    private val memorySource: FeatureFlagMemorySource,
    private val diskSource: FeatureFlagDiskSource
) : FeatureFlagClient {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(flag: FeatureFlag<T>): T {
        if (memorySource.contains(flag.key)) {
            return memorySource.get(flag.key) as T
        }
        val value = diskSource.get(flag) ?: flag.defaultValue
        memorySource.set(flag.key, value)
        return value
    }

    override fun <T> set(flag: FeatureFlag<T>, value: T) {
        memorySource.set(flag.key, value)
        diskSource.set(flag, value)
    }
}
