/*
 * Looks up the address for a location's coordinates and passes the outcome to a success or error
 * callback. execute suspends for the lookup in the caller's context, then launches the callback in
 * the given scope.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.util.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadAddressFromDeeplinkBlock(
    private val viewModel: RestaurantListViewModel,
    private val location: RestaurantListLocation,
    private val onSuccessAction: (Any?) -> Unit,
    private val onError: (String) -> Unit
) {
    suspend fun execute(scope: CoroutineScope) {
        // A missing latitude or longitude is sent as 0.0.
        val result = viewModel.getReverseGeocodeResult.execute(
            GetReverseGeocodeResult.Parameters(location.latitude ?: 0.0, location.longitude ?: 0.0)
        )
        // Callbacks run on viewModel.dispatchers.main. A null error message reaches onError as an
        // empty string.
        scope.launch(viewModel.dispatchers.main) {
            when (result) {
                is Result.Success<*> -> onSuccessAction(result.value)
                is Result.Error -> onError(result.message.orEmpty())
            }
        }
    }
}
