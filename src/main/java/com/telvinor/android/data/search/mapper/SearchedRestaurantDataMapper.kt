/*
 * Converts one restaurant search result into its domain model. Each cuisine entry is passed to the
 * injected CuisineDataMapper, and the country and order mode are set to fixed values.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchedRestaurantDataModel
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum
import javax.inject.Inject

/**
 * cuisineDataMapper is used only for the cuisineTypes list.
 */
class SearchedRestaurantDataMapper @Inject constructor(
    private val cuisineDataMapper: CuisineDataMapper,
) {

    /**
     * Scalar fields copy across by name. cuisineTypes is mapped element by element in the same
     * order, so an empty list gives an empty list.
     */
    fun mapToDomain(restaurantSearchApiModel: SearchedRestaurantDataModel): SearchRestaurantDomainModel {
        return restaurantSearchApiModel.run {
            // Country is always Germany and order mode always DELIVERY, whatever the input holds.
            // Every restaurant from this mapper is labelled the same way, even if the search used
            // a different order mode or location.
            SearchRestaurantDomainModel(
                id = id,
                address = address,
                branchName = branchName,
                cuisineTypes = cuisineTypes.map { cuisineDataMapper.mapToDomain(it) },
                deliveryFeeDefault = deliveryFeeDefault,
                distanceMetres = distanceMetres,
                duration = duration,
                isOpenForOrder = isOpenForOrder,
                isOpenForPreorder = isOpenForPreorder,
                logoUrl = logoUrl,
                minOrderValue = minOrderValue,
                name = name,
                nextOpeningHour = nextOpeningHour,
                primarySlug = primarySlug,
                rating = rating,
                ratingCount = ratingCount,
                supportsDiscounts = supportsDiscounts,
                supportsStampCards = supportsStampCards,
                country = TempCountryDomainModel.Germany,
                orderMode = TempOrderModeDomainEnum.DELIVERY,
            )
        }
    }
}
