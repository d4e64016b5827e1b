package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RestaurantSearchCardSkeletonBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

/**
 * The model of restaurantSkeletonEpoxyModelBinder: a placeholder card shown while the first page
 * loads.
 */
class RestaurantSkeletonEpoxyModel : KotlinEpoxyModel<RestaurantSearchCardSkeletonBinding>(
    R.layout.restaurant_search_card_skeleton,
    restaurantSkeletonEpoxyModelBinder
) {
    override fun onBind(binding: RestaurantSearchCardSkeletonBinding) = Unit
}
