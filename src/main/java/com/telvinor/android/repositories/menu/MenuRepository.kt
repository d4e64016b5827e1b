package com.telvinor.android.repositories.menu

import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.service.RequestResponse

interface MenuRepository {
    /**
     * The restaurant and its menu; with [tryWithoutRequest] the menu held in memory for the same
     * restaurant is given without asking the server.
     */
    suspend fun get(args: MenuParameters, tryWithoutRequest: Boolean = false): RequestResponse<MenuResponse>

    /**
     * The menu last loaded, if any.
     */
    fun getCache(): MenuResponse?
}
