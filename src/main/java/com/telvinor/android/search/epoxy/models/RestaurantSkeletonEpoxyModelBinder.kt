/*
 * Holds the restaurant search card skeleton layout's generated bind function reference.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.databinding.RestaurantSearchCardSkeletonBinding

internal val restaurantSkeletonEpoxyModelBinder = RestaurantSearchCardSkeletonBinding::bind
