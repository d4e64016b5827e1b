package com.telvinor.android.repositories.enums

import com.google.gson.annotations.SerializedName

/**
 * Specifies the type of a [LegalInfo]. It is identified by a specific number, which can be used to distinct them.
 */
enum class LegalInfoType(val type: Int) {
    /**
     *  About info.
     */
    @SerializedName("1")
    COLOFON(1),

    /**
     *  Disclaimer info.
     */
    @SerializedName("2")
    DISCLAIMER(2),

    /**
     *  Privacy policy.
     */
    @SerializedName("3")
    PRIVACY(3),

    /**
     * FAQ
     */
    @SerializedName("5")
    FAQ(5),

    /**
     * Loyalty Shop Terms and Conditions
     */
    @SerializedName("6")
    LOYALTY_SHOP_TERMS_AND_CONDITIONS(6),

    /**
     * TakeawayPay Commercial Terms and Conditions
     */
    @SerializedName("7")
    TAKEAWAY_PAY_COMMERCIAL(7);


    companion object {
        /**
         * Finds a LegalInfoType by it's integer identifier.
         * Please note that would return [LegalInfoType.COLOFON]
         * if provided type is not found.
         * @param type Type id of a LegalInfoType.
         * @return A [LegalInfoType] entry.
         */
        fun fromInt(type: Int): LegalInfoType {
            // No entry uses 4, so 4 and any other unlisted number fall back to COLOFON instead of
            // failing. These numbers must stay in step with each entry's type and SerializedName
            // value.
            return when (type) {
                1 -> COLOFON
                2 -> DISCLAIMER
                3 -> PRIVACY
                5 -> FAQ
                6 -> LOYALTY_SHOP_TERMS_AND_CONDITIONS
                7 -> TAKEAWAY_PAY_COMMERCIAL
                else -> {
                    COLOFON
                }
            }
        }
    }

}
