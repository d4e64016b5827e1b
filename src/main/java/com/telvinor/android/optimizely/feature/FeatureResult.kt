/*
 * Wraps a resolved feature value, either from the remote source or the caller's default.
 */
package com.telvinor.android.optimizely.feature

data class FeatureResult<out V>(val value: V)
