package com.telvinor.android.repositories.enums

/**
 * Unit a product's content and its price per unit are given in.
 */
enum class MeasureUnit {
    KILOGRAM,
    LITER
}
