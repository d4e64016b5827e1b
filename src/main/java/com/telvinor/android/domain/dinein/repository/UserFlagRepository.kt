package com.telvinor.android.domain.dinein.repository

/**
 * Flags about what the user has already seen or done.
 */
interface UserFlagRepository {
    /**
     * Whether the user has opened the dine-in tab since its badge was first shown.
     */
    fun isDineInBadgeClicked(): Boolean

    fun setDineInBadgeClicked()
}
