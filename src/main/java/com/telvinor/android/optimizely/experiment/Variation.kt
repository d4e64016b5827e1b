package com.telvinor.android.optimizely.experiment

/**
 * The variations an experiment can put the user in, by the key the experiment uses for them.
 */
enum class Variation(val value: String) {
    ORIGINAL("original"),
    VARIATION_1("variation_1");

    companion object {
        /**
         * The variation with this key; null for a key the app does not know.
         */
        fun getValue(value: String): Variation? = values().firstOrNull { it.value == value }
    }
}
