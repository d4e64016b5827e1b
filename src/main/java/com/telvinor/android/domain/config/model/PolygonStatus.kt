package com.telvinor.android.domain.config.model

/**
 * Whether a location lies in a restaurant's own delivery polygon; [type] is the value the web
 * service sends and the favorites store.
 */
enum class PolygonStatus(val type: Int) {
    NO_POLYGON(0),
    INSIDE_POLYGON(1),
    OUTSIDE_POLYGON(2);

    companion object {
        @JvmStatic
        fun getByType(type: Int?): PolygonStatus = values().firstOrNull { it.type == type } ?: NO_POLYGON
    }
}
