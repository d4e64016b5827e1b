/*
 * Loads the three parts of a restaurant's info tab in one coroutine and posts each to its own
 * LiveData. loadRestaurantInfo runs the legal-info, delivery-details and hygiene-rating use cases
 * one after another for the given restaurant. Any use case without a success value posts null. The
 * hygiene rating is requested only when the configured country requires one, and is then mapped to
 * a heading, the last inspection date and one smiley per inspection.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.R
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.requiresHygieneRating
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import com.telvinor.android.usecase.GetHygieneRating
import com.telvinor.android.usecase.GetImpressum
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The info tab of a restaurant: its legal information, what it charges for delivery to the
 * selected location, and its hygiene rating in the countries that publish one. Each is null when
 * there is none.
 */
class RestaurantInfoViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getImpressum: GetImpressum,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getHygieneRating: GetHygieneRating,
    private val impressumUiMapper: ImpressumUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * These are exposed as read-only LiveData and written only through mutable(). postValue lets
     * the coroutine deliver from any thread.
     */
    val impressum: LiveData<ImpressumUiModel?> = MutableLiveData()
    val deliveryInfo: LiveData<DeliveryDetails?> = MutableLiveData()
    val hygieneRating: LiveData<HygieneRatingUiModel?> = MutableLiveData()

    fun loadRestaurantInfo(restaurantId: String) {
        launch {
            // The three requests run in sequence, so a slow legal-info request delays the other
            // two. Calling the method again launches another coroutine whose posts may interleave
            // with the first one's.
            impressum.mutable().postValue(getImpressum.execute(restaurantId).successValue()?.let(impressumUiMapper::map))
            deliveryInfo.mutable().postValue(getDeliveryDetails.execute(restaurantId).successValue())
            hygieneRating.mutable().postValue(
                if (country.requiresHygieneRating()) {
                    getHygieneRating.execute(restaurantId).successValue()?.let(::mapHygieneRating)
                } else {
                    null
                }
            )
        }
    }

    /**
     * Inspections ordered by their position, the first being the latest; a rating without
     * inspections shows none.
     */
    private fun mapHygieneRating(rating: HygieneRatingDataModel): HygieneRatingUiModel? {
        // Entries are ordered by key, and the first one is treated as the latest. For example,
        // keys 2 and 1 give the inspection under key 1 first.
        val inspections = rating.inspections.entries.sortedBy { it.key }.map { it.value }
        // A rating with no inspections maps to null, so the tab shows no hygiene section at all.
        val latest = inspections.firstOrNull() ?: return null
        return HygieneRatingUiModel(
            heading = TextProvider.get("menu", "info", if (rating.isElite) "hygiene_rating_elite" else "hygiene_rating"),
            inspectionDate = TextProvider.get("menu", "info", "hygiene_rating_date").replace("\$date", latest.inspectionDate),
            inspections = inspections.map { smiley(it.rate) },
            url = rating.url
        )
    }

    /**
     * Rates 1 to 3 each have their own smiley. Any other value, such as 0 or 5, shows the fourth
     * smiley.
     */
    private fun smiley(rate: Int): Int = when (rate) {
        1 -> R.drawable.ic_hygiene_smiley_1
        2 -> R.drawable.ic_hygiene_smiley_2
        3 -> R.drawable.ic_hygiene_smiley_3
        else -> R.drawable.ic_hygiene_smiley_4
    }
}
