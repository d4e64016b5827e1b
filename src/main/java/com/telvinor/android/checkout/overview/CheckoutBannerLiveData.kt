package com.telvinor.android.checkout.overview

import androidx.lifecycle.MutableLiveData

class CheckoutBannerLiveData : MutableLiveData<List<CheckoutBanner>>() {

    private var restaurantClosed: CheckoutBanner.RestaurantClosed? = null

    private var productNotAvailable: CheckoutBanner.ProductNotAvailable? = null

    // A restaurant-closed banner, once set, is kept; the product banner is replaced on every update.
    fun update(
        restaurantClosed: CheckoutBanner.RestaurantClosed? = null,
        productNotAvailable: CheckoutBanner.ProductNotAvailable? = null
    ) {
        if (restaurantClosed != null) {
            this.restaurantClosed = restaurantClosed
        }
        // Passing null clears any earlier product banner.
        this.productNotAvailable = productNotAvailable

        // postValue can merge rapid updates into the latest list; the closed banner is always
        // listed first.
        postValue(listOfNotNull(this.restaurantClosed, productNotAvailable))
    }
}
