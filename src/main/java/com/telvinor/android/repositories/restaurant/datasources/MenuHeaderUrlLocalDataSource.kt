package com.telvinor.android.repositories.restaurant.datasources

import java.util.concurrent.ConcurrentHashMap

/**
 * The header image URLs of the restaurants seen, by restaurant id, so the menu can show the
 * header before its own data arrives.
 */
class MenuHeaderUrlLocalDataSource {
    private val urls = ConcurrentHashMap<String, String>()

    /**
     * A null URL forgets the stored one.
     */
    fun set(restaurantId: String, url: String?) {
        if (url == null) urls.remove(restaurantId) else urls[restaurantId] = url
    }

    /**
     * The stored URL, or an empty text.
     */
    fun get(restaurantId: String): String = urls[restaurantId].orEmpty()
}
