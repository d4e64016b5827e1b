package com.telvinor.android.repositories.enums

/**
 * Whether a restaurant takes orders now (OPEN), only for later today (PREORDER), or not (CLOSED).
 */
enum class OpeningStatus {
    OPEN,
    PREORDER,
    CLOSED;

    companion object {
        /**
         * The status sent by the server: 0 closed, 1 open, 2 preorder; null for anything else.
         */
        @JvmStatic
        fun fromCode(code: Int?): OpeningStatus? =
            when (code) {
                0 -> CLOSED
                1 -> OPEN
                2 -> PREORDER
                else -> null
            }
    }
}
