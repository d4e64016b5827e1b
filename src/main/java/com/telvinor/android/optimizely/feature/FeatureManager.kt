package com.telvinor.android.optimizely.feature

interface FeatureManager {

    /**
     * Whether [variable] is enabled; [defaultValue] when the feature source has no answer.
     */
    fun <T> get(variable: Feature<T>, defaultValue: Boolean = false): FeatureResult<Boolean>

    /**
     * The value of [variable]'s variable, of the type of [defaultValue]; [defaultValue] when the feature source has no
     * answer.
     */
    fun <T, V : Any> getVariable(variable: Feature<T>, defaultValue: V): FeatureResult<V>
}
