/*
 * Keeps permanent promotion dismissals as booleans in the SharedPreferences of the
 * dismissed_promotions_prefs group, reached through DismissedPromotions.prefs.
 */
package com.telvinor.android.repositories.promotions.datasource

import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

/**
 * Promotions dismissed for good, by id, in their own preferences file.
 */
class DismissedPromotionsKeyValuePrefsDataSource @Inject constructor() : KeyValueDataSource<String, Boolean> {

    private object DismissedPromotions : Prefs.Group("dismissed_promotions_prefs")

    /**
     * contains is checked first, so a key that was never set gives null rather than getBoolean's
     * default of false.
     */
    override fun get(key: String): Boolean? =
        DismissedPromotions.prefs.takeIf { it.contains(key) }?.getBoolean(key, false)

    override fun set(key: String, value: Boolean) {
        DismissedPromotions.prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Reads the value before removing it, so the caller gets the old value, or null.
     */
    override fun remove(key: String): Boolean? = get(key).also {
        DismissedPromotions.prefs.edit().remove(key).apply()
    }

    override fun clear() {
        DismissedPromotions.prefs.edit().clear().apply()
    }
}
