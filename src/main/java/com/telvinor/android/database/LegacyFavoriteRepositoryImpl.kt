package com.telvinor.android.database

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.favorite.model.NewFavorite

/**
 * Favourites as older versions kept them: one JSON entry per restaurant id in the preferences file
 * [FILE_NAME].
 */
class LegacyFavoriteRepositoryImpl(context: Context) {

    private val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Every stored favourite that can still be read; unreadable entries are left out.
     */
    fun getAll(): List<NewFavorite> = prefs.all.values.mapNotNull { value ->
        try {
            (value as? String)?.let { gson.fromJson(it, NewFavorite::class.java) }
        } catch (e: JsonParseException) {
            TakeawayLog.log(e)
            null
        }
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        const val FILE_NAME = "favorites"
    }
}
