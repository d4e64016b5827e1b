package com.telvinor.android.usecase

import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * A restaurant with its menu. The restaurant that comes with the menu is stored as that
 * restaurant's data; the menu's categories are checked against the server time, and the
 * restaurant's order times are worked out again.
 * With [usesStaleData] the menu held in memory for the same restaurant is given without a request.
 */
class GetMenuAndRestaurant @Inject constructor(
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository
) {

    suspend fun execute(parameters: MenuParameters, usesStaleData: Boolean = false): Result<MenuResponse> {
        val response = menuRepository.get(parameters, tryWithoutRequest = usesStaleData)
        val body = response.successBody
        if (!response.isSuccessful || body == null) {
            return Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
        }
        // Categories are checked against server time, not device time.
        body.menu.validateCategoriesOrderTime(serverTimeRepository.getServerTime(configRepository.country))
        body.restaurant.clearCache()
        restaurantRepository.persist(
            RestaurantParameters(parameters.restaurantId, parameters.language),
            RestaurantResponse(body.restaurant),
            response.headers?.get("Last-Modified").orEmpty()
        )
        return Result.Success(body)
    }
}
