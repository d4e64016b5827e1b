package com.telvinor.android.repositories.enums

/**
 * Specifies the type of a [Voucher]. It is identified by a specific number, which can be used to distinct them.
 */
enum class VoucherType(val type: Int) {
    /**
     * Credit type.
     */
    CREDIT(1),

    /**
     * Discount type.
     */
    DISCOUNT(2);

    /**
     * Checks if provided [type] id equals to current enum attribute.
     * @see type
     * @param type Type id of a VoucherType.
     * @return True if provided type is equal to current [VoucherType]'s type.
     */
    private fun compare(type: Int) = this.type == type

    companion object {

        /**
         * Finds a VoucherType by it's integer identifier.
         * Please note that would return [CREDIT]
         * if provided type is not found.
         * @param id Type id of a VoucherType.
         * @return A [VoucherType] entry.
         */
        @JvmStatic
        fun getValue(id: Int): VoucherType {
            // Only ids 1 and 2 match an entry. Any other id, such as 0 or 3, falls back to CREDIT
            // instead of throwing.
            for (voucherType in values()) {
                if (voucherType.compare(id)) {
                    return voucherType
                }
            }
            println("Value not found, use default")
            return CREDIT
        }
    }
}
