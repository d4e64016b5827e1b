/*
 * Remembers whether the user has clicked the dine-in badge, as one boolean under a fixed key in a
 * preferences group.
 */
package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the user flags in their own preferences file, so they outlive the app's run.
 */
@Singleton
class UserFlagsRepositoryImpl @Inject constructor() : UserFlagRepository {

    private object UserFlags : Prefs.Group("user_flags_prefs")

    /**
     * Reads false until setDineInBadgeClicked has run.
     */
    override fun isDineInBadgeClicked(): Boolean = UserFlags.prefs.getBoolean(DINE_IN_BADGE_CLICKED, false)

    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    override fun setDineInBadgeClicked() {
        UserFlags.prefs.edit().putBoolean(DINE_IN_BADGE_CLICKED, true).apply()
    }

    private companion object {
        /**
         * Changing this key would make flags already stored read as false again.
         */
        const val DINE_IN_BADGE_CLICKED = "dine_in_badge_clicked"
    }
}
