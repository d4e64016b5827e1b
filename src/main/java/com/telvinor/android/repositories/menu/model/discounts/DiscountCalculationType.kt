package com.telvinor.android.repositories.menu.model.discounts

/**
 * How a discount's amount works: a percentage off, an amount off, or a special price.
 */
enum class DiscountCalculationType(val code: Int) {
    PERCENTAGE(1),
    AMOUNT(2),
    SPECIAL_PRICE(3);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): DiscountCalculationType? = values().firstOrNull { it.code == code }
    }
}
