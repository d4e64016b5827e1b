/*
 * Builds and validates an order for checkout as an extension of CheckoutOverviewViewModel, and
 * publishes the outcome through the orderToPlace LiveData. Control runs top to bottom through one
 * suspend function. It checks the order time, personal details and selected location, then fills
 * the address according to the order mode, and finally copies the time, restaurant, mode, products
 * and age restrictions onto the Order. Any failed check returns early through showOrderTimeError,
 * showFormError, abortOrder or a PostcodeError post. Only a run that reaches the end posts
 * CreateOrderResult.Success. Delivery orders may also record Google geocoding results in the view
 * model's googlePlaceId, googleLat and googleLng fields and set isGeocodingExecuted.
 */
package com.telvinor.android.checkout.overview

import com.google.gson.Gson
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.cart.CartTools
import com.telvinor.android.core.checkout.form.usecase.ValidateDeliveryAddressForm
import com.telvinor.android.core.checkout.form.usecase.isValid
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.overview.HasPostcodeChangedOnCheckout
import com.telvinor.android.core.checkout.overview.PostcodeStatus
import com.telvinor.android.deprecateddata.Address
import com.telvinor.android.deprecateddata.Order
import com.telvinor.android.deprecateddata.OrderPlacementAgeRestriction
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.isPolygonWithPostcode
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetGoogleGeocode
import com.telvinor.android.util.Result
import org.json.JSONException
import org.json.JSONObject

/**
 * The order time is checked before anything else is fetched, so an invalid time stops the run
 * before any personal details or basket data are requested.
 */
internal suspend fun CheckoutOverviewViewModel.placeOrder() {
        val orderMode = (getOrderMode.execute() as Result.Success).value
        if (!isOrderTimeValid()) {
            showOrderTimeError()
            return
        }
        val order = Order()
        val address = Address()
        order.address = address
        // A missing personal details value is handled as a form error, the same way an invalid
        // form is handled a few lines below.
        val personalDetailsValue = successValue(getPersonalDetails.execute())
        if (personalDetailsValue == null) {
            showFormError()
            return
        }
        val validationErrors = successValue(validatePersonalDetailsForm.execute())
        // If the validation use case does not return a success value, isFormValid falls back to
        // false, so the form counts as invalid rather than being skipped.
        val isFormValid = validationErrors?.isValid() ?: false
        if (!isFormValid) {
            showFormError()
            return
        }
        order.name = personalDetailsValue.fullName.text
        order.email = personalDetailsValue.emailAddress.text
        address.phoneNumber = personalDetailsValue.phoneNumber.text
        val newsletterSubscription = successValue(getNewsletterSubscription.execute(order.email))?.subscribed ?: false
        val newsletterOptIn = successValue(getNewsletterOptInState.execute()) ?: false
        // The order flag is "1" if either the existing subscription or the current opt-in toggle
        // is true. For example, subscribed=false and optIn=true gives "1", and only false/false
        // gives "0".
        order.newsLetter = if (newsletterSubscription || newsletterOptIn) "1" else "0"
        val prefillAddressValue = successValue(getPrefillAddress.execute())
        val getBasketResult = getBasket.execute(GetBasket.Parameters(restaurantId))
        val cart = (getBasketResult as Result.Success).value
        val selectedLocation = (getSelectedLocation.execute() as Result.Success).value
        val deliveryAreaId = selectedLocation?.deliveryAreaId

        // Every order mode needs a delivery area id on the address, so an unset location or area
        // aborts the order before the mode-specific branches run.
        if (selectedLocation == null || deliveryAreaId == null) {
            abortOrder()
            return
        }

        address.deliveryAreaId = deliveryAreaId

        when (orderMode) {
            OrderMode.DELIVERY -> {
                val isFormValid =
                    successValue(validateDeliveryAddressForm.execute(ValidateDeliveryAddressForm.Parameters(restaurantId)))
                        ?.isValid() ?: false

                if (!isFormValid) {
                    abortOrder()
                    return
                }

                val deliveryAddress = successValue(getDeliveryAddress.execute())
                if (deliveryAddress == null) {
                    abortOrder()
                    return
                }

                // Countries that match delivery areas by polygon only skip the postcode check
                // entirely, so getServerTime and the discount calculation run only for
                // postcode-based countries.
                if (!country.isPolygonOnly) {
                    val postCode = deliveryAddress.postcode?.text ?: run {
                        abortOrder()
                        return
                    }

                    val currentTime = (getServerTime.execute() as Result.Success).value
                    val discounts = menu.value?.getDiscounts(currentTime).orEmpty()

                    val cartDiscount = CartTools.calculateAllDiscounts(
                        cart,
                        discounts,
                        null,
                        orderMode,
                        menu.value?.plasticBag,
                        true
                    )
                    val cartTotal = CartTools.calculateCartTotal(cart, orderMode, true)
                    // The postcode check receives the basket total after discounts. For example, a
                    // cart total of 30.00 with 5.00 of discounts is passed as 25.00.
                    val discountedCartTotal = cartTotal.subtract(cartDiscount)

                    val parameters = HasPostcodeChangedOnCheckout.Parameters(
                        restaurantId,
                        postCode,
                        discountedCartTotal,
                    )

                    when (val withResult = hasPostcodeChangedOnCheckout.execute(parameters)) {
                        is Result.Success -> {
                            val postcodeStatus = withResult.value
                            // If the status forbids proceeding, the status itself is posted so the
                            // screen can react to it, and no order is built. A Changed status that
                            // still allows proceeding instead refreshes the selected location and
                            // continues.
                            if (!postcodeStatus.canProceed) {
                                mutable(orderToPlace).postValue(CreateOrderResult.PostcodeError(postcodeStatus))
                                return
                            } else if (postcodeStatus is PostcodeStatus.Changed && postcodeStatus.canProceed) {
                                updateSelectedLocation.execute()
                            }
                        }

                        is Result.Error -> {
                            abortOrder()
                            return
                        }
                    }
                }

                // Text fields are trimmed before they are copied onto the address. The postcode is
                // read again here, so for polygon-only countries it can be null.
                address.id = deliveryAddress.userAddressId
                address.street = deliveryAddress.streetNameAndHouseNumber.text.trim()
                address.postcode = deliveryAddress.postcode?.text?.trim()
                address.city = deliveryAddress.city.text.trim()
                address.companyName = deliveryAddress.companyName.trim()
                address.intercom = deliveryAddress.intercom?.trim()
                address.floor = deliveryAddress.floor?.trim()
                address.accessCode = deliveryAddress.accessCode?.trim()
                address.apartmentName = deliveryAddress.apartmentName?.trim()
                address.door = deliveryAddress.door?.trim()
                address.entrance = deliveryAddress.entrance?.trim()
                address.flatNumber = deliveryAddress.flatNumber?.trim()
                address.stock = deliveryAddress.stock?.trim()

                // In polygon-only countries that do not also use postcodes, the postcode typed on
                // the form is replaced with the prefilled one, or with an empty string if there is
                // none.
                if (country.isPolygonOnly && !country.isPolygonWithPostcode) {
                    address.postcode = prefillAddressValue?.postcode.orEmpty()
                }

                try {
                    val countryCode = country.countryInternalCode
                    val ageRestrictions = String.format(
                        "\"restrictions\":%s",
                        Gson().toJson(ageRestrictions.value)
                    )
                    // The age restrictions are serialized with Gson and passed as a "restrictions"
                    // fragment. The resulting string is never stored on the order.
                    val extraAddressJsonString =
                        address.getExtraAddressJSON(countryCode, ageRestrictions)
                    // Parsed only so that malformed extra address data gets logged
                    JSONObject(extraAddressJsonString)
                } catch (exception: JSONException) {
                    TakeawayLog.log(exception)
                }

                // Delivery Note
                val deliveryNote = successValue(getDeliveryNote.execute())
                // If there is no delivery note, the remarks field is set to an empty string
                // instead of null.
                order.remarks = deliveryNote?.note.orEmpty()

                // Geocoding runs only when it is enabled and the selected location either has no
                // usable coordinates or differs from the prefilled address. The first of these two
                // causes takes priority when the fallback reason is chosen.
                if (isGeocodingEnabled && (selectedLocation.hasValidCoordinates.not() || isAddressChanged(prefillAddressValue, deliveryAddress))) {
                    // We retrieve the coordinates from Google
                    val fallbackReason = when {
                        !selectedLocation.hasValidCoordinates -> FallbackReason.NO_COORDINATES
                        else -> FallbackReason.CUSTOMER_CHANGED_ADDRESS
                    }

                    // Check if postcode matches test postcodes for geolocation
                    val postCodeDeliveryAreaId = address.postcode?.let {
                        country.postcodeToDeliveryAreaId(it)
                    }
                    val testPostCodes = country.testPostCodeList
                    // If the country has no test postcode list, or the postcode has no delivery
                    // area id, isOnList is false and geocoding can still go ahead.
                    val isOnList =
                        testPostCodes?.contains(postCodeDeliveryAreaId) ?: false

                    if (!isOnList && address.street != null && address.city != null) {
                        val googlePlacesGeocodeResult =
                            getGoogleGeocode.execute(GetGoogleGeocode.Parameters(
                                address.street,
                                address.postcode,
                                address.city
                            ))

                        isGeocodingExecuted = true
                        // If the handler option is missing or is not a String, the flag defaults
                        // to "nothing". That value only takes part in tracking.
                        val fallbackFlag = successValue(getGeocodingEmptyResultsHandlerOption.execute()) as? String
                            ?: "nothing"

                        when (googlePlacesGeocodeResult) {
                            is Result.Success -> {
                                // The success value is cast to the Geocode variant. When the
                                // geometry or location is missing, each coordinate falls back to
                                // 0.0.
                                val geocode = googlePlacesGeocodeResult.value as GoogleGeocodeResult.Geocode
                                googlePlaceId = geocode.placeId
                                googleLat = geocode.geometry?.location?.lat ?: 0.0
                                googleLng = geocode.geometry?.location?.lng ?: 0.0
                            }

                            else -> {
                                // For any non-success result, both coordinates are reset to 0.0
                                // under every flag value.
                                when (fallbackFlag) {
                                    "force_update" -> {
                                        googleLat = 0.0
                                        googleLng = 0.0
                                    }

                                    else -> {
                                        googleLat = 0.0
                                        googleLng = 0.0
                                    }
                                }
                            }
                        }

                        val geocodeSuccess = googlePlacesGeocodeResult is Result.Success
                        // Coordinates count as present only when both are non-zero. For example, a
                        // successful lookup without geometry is reported as geocodeSuccess=true
                        // with hasCoordinates=false.
                        val hasCoordinates = googleLat != 0.0 && googleLng != 0.0

                        trackGeolocationFallback(
                            geocodeSuccess,
                            fallbackReason,
                            hasCoordinates,
                            fallbackFlag
                        )
                    }
                }
            }
            OrderMode.DINE_IN -> {
                val dineInDetails = successValue(getDineInOrderDetails.execute(restaurantId))
                // The remarks combine the country's localized dine-in description and the table
                // info, separated by a space. If there are no dine-in details, the text ends with
                // a trailing space.
                order.remarks =
                    "${TextProvider.getForCountry("checkout", "dine_in", "order_description")} ${dineInDetails?.tableInfo.orEmpty()}"

                address.street = prefillAddressValue?.streetNameAndHouseNumber.orEmpty()
                address.postcode = prefillAddressValue?.postcode.orEmpty()
                address.city = prefillAddressValue?.city.orEmpty()
            }
            else -> {
                // Modes other than delivery and dine-in take the address from the prefilled values
                // and use empty strings where those are missing.
                address.street = prefillAddressValue?.streetNameAndHouseNumber.orEmpty()
                address.postcode = prefillAddressValue?.postcode.orEmpty()
                address.city = prefillAddressValue?.city.orEmpty()
            }
        }

        val time =
            successValue(getSelectedOrderTime.execute(GetSelectedOrderTime.Params(restaurantId))).let { time ->
                if (time == "ASAP") {
                    ""
                } else {
                    // Both "ASAP" and a missing selection become an empty delivery time, and any
                    // other selected time is kept as it is.
                    time ?: ""
                }
            }
        order.deliveryTime = time
        order.restaurantId = restaurantId
        // Only DELIVERY maps to "0". Every other mode, including dine-in, is sent as "1".
        order.deliveryMethod = if (orderMode == OrderMode.DELIVERY) "0" else "1"
        order.products = cart.productList
        // This is null when no age restrictions are loaded. Otherwise each domain restriction is
        // converted to its order placement form.
        order.productAgeRestrictions = ageRestrictions.value?.map(
            OrderPlacementAgeRestriction.Companion::fromDomainModel,
        )
        mutable(orderToPlace).postValue(CreateOrderResult.Success(order))
    }
