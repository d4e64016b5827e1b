package com.telvinor.android.repositories.promotions

/**
 * The promotions (banners, messages) the user dismissed, by id.
 */
interface DismissedPromotionsRepository {
    fun isDismissed(promotionId: String): Boolean

    /**
     * Dismisses a promotion until the app stops, or for good when [permanently].
     */
    fun dismiss(promotionId: String, permanently: Boolean = false)

    fun clearAll()
}
