/*
 * Resolves a string to an order flow by its constant name, falling back to a default.
 */
package com.telvinor.android.domain.config.model

enum class OrderFlow {
    REGULAR,
    DINE_IN;

    private fun compare(id: String?): Boolean {
        return name == id
    }

    companion object {
        @JvmStatic
        fun getValue(id: String, defaultValue: OrderFlow = REGULAR): OrderFlow {
            // Matching is exact and case-sensitive: "DINE_IN" gives DINE_IN, while "dine_in" gives
            // defaultValue.
            values().forEach {
                if (it.compare(id)) {
                    return it
                }
            }
            return defaultValue
        }
    }
}
