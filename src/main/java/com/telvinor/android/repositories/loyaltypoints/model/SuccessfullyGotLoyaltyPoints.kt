package com.telvinor.android.repositories.loyaltypoints.model

/**
 * An answer that holds the user's points.
 */
class SuccessfullyGotLoyaltyPoints(val loyaltyPoints: Int, url: String?) : LoyaltyPointsResult() {
    init {
        this.points = loyaltyPoints
        this.url = url
    }
}
