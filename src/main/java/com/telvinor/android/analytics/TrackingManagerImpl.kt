package com.telvinor.android.analytics

import com.telvinor.android.analytics.AnalyticsSolutions.ADJUST
import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.GOOGLE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.LEANPLUM
import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

/**
 * Turns each tracking call into one event with its values and sends it through [AnalyticsProxy].
 *
 * Every event carries the same context values (country, platform, app version, client id, login state); events of the
 * order flow carry the opened restaurant and the user's location as well. Page views go to Google Analytics and
 * Firebase and keep their values in the Tag Manager data layer; interactions go to the same two and are cleared from the
 * data layer right after; conversions (login, add to cart, checkout, order, transaction) go to Adjust and Leanplum too,
 * and the shopping ones to Facebook.
 */
@Suppress("TooManyFunctions", "LargeClass")
class TrackingManagerImpl @Inject constructor(
    private val analyticsProxy: AnalyticsProxy,
    private val facebookTracker: FacebookTracker,
    private val configuration: TakeawayConfiguration,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val trackingAddressRepository: TrackingAddressRepository,
    private val trackingRestaurantRepository: TrackingRestaurantRepository,
    private val analyticsTitleManager: AnalyticsTitleManager
) : TrackingManager {

    // region sending

    private fun trackPage(title: AnalyticsEventTitle, params: AnalyticsParams) {
        analyticsProxy.trackEvent(title, params).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    private fun trackInteraction(title: AnalyticsEventTitle, params: AnalyticsParams) {
        analyticsProxy.trackEvent(title, params, clearAfterUpdate = true).with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS)
    }

    private fun trackConversion(title: AnalyticsEventTitle, params: AnalyticsParams) {
        analyticsProxy.trackEvent(title, params, clearAfterUpdate = true)
            .with(GOOGLE_ANALYTICS, FIREBASE_ANALYTICS, ADJUST, LEANPLUM)
    }

    /**
     * The event's own values on top of the context values every event carries.
     */
    private fun params(vararg values: Pair<String, Any?>): AnalyticsParams {
        val params = AnalyticsParams()
        params[COUNTRY] = countryRepository.country?.isoCode
        params[PLATFORM] = if (configuration.isTablet) PLATFORM_TABLET else PLATFORM_PHONE
        params[APP_VERSION] = configuration.appVersion
        params[CLIENT_ID] = clientIdsRepository.clientId
        val user = userRepository.user
        params[LOGGED_IN] = user?.isLoggedIn == true
        params[USER_ID] = user?.takeIf { it.isLoggedIn }?.id
        values.forEach { (key, value) -> params[key] = value }
        return params
    }

    /**
     * [params] with the opened restaurant and the user's location added, for the events of the order flow.
     */
    private fun orderFlowParams(vararg values: Pair<String, Any?>): AnalyticsParams {
        val params = params()
        trackingRestaurantRepository.getTrackingRestaurant()?.let { restaurant ->
            params[RESTAURANT_ID] = restaurant.id
            params[RESTAURANT_NAME] = restaurant.name
            params[RESTAURANT_CUISINE] = restaurant.getFirstCuisine()
            params[RESTAURANT_RATING] = restaurant.ratingStars
            params[RESTAURANT_RATING_COUNT] = restaurant.ratingCount
            params[RESTAURANT_OPENING_STATUS] = restaurant.openingStatus
            params[RESTAURANT_HEADER_IMAGE_TYPE] = restaurant.headerImageType
            params[RESTAURANT_RANK] = restaurant.restaurantRank
            params[RESTAURANT_MOV] = restaurant.minimumOrderValue
        }
        val address = trackingAddressRepository.getTrackingAddress()
        params[CITY] = address.city
        params[POSTCODE] = address.postcode
        params[LATITUDE] = address.latitude
        params[LONGITUDE] = address.longitude
        values.forEach { (key, value) -> params[key] = value }
        return params
    }

    // endregion

    override fun trackHasUsedGeolocationFallback(
        analyticsEventTitle: AnalyticsEventTitle,
        fallbackType: FallbackType,
        isSuccess: Boolean,
        reason: FallbackReason,
        screenName: AnalyticsScreenName,
        coordinates: String,
        emptyCoordinatesMethod: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                FALLBACK_TYPE to fallbackType.value,
                SUCCESS to isSuccess,
                REASON to reason.value,
                SCREEN_NAME to screenName.screenName,
                COORDINATES to coordinates,
                EMPTY_COORDINATES_METHOD to emptyCoordinatesMethod
            )
        )
    }

    override fun trackRestaurantListPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackPage(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_LIST_TYPE to restaurantListType.value,
                RESTAURANT_COUNT to restaurantCount,
                OPEN_RESTAURANT_COUNT to openRestaurantCount,
                DELIVERY_TYPE to deliveryType
            )
        )
    }

    override fun trackMenuPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        restaurantListType: AnalyticsRestaurantListType
    ) {
        trackPage(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_ID to restaurantId,
                DELIVERY_TYPE to deliveryType,
                RESTAURANT_LIST_TYPE to restaurantListType.value
            )
        )
    }

    override fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackPage(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_ID to restaurantId,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackSuccessPage(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String) {
        trackPage(analyticsEventTitle, orderFlowParams(RESTAURANT_ID to restaurantId))
    }

    override fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackPage(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_ID to restaurantId,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackYoutubePlayerPage(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, params())
    }

    override fun trackAdditivesAllergens(analyticsEventTitle: AnalyticsEventTitle, itemId: String, itemName: String) {
        trackInteraction(analyticsEventTitle, orderFlowParams(PRODUCT_ID to itemId, PRODUCT_NAME to itemName))
    }

    override fun trackSubmittedVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        voucherType: AnalyticsVoucherType,
        voucherAmount: BigDecimal,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            orderFlowParams(
                PAYMENT_METHOD to paymentMethod.value,
                VOUCHER_TYPE to voucherType.value,
                VOUCHER_AMOUNT to voucherAmount,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackSubmittedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        paymentMethod: AnalyticsPaymentMethod,
        referenceNumber: AnalyticsTakeawayPayReferenceNumber,
        deliveryType: String,
        totalBasketPrice: String,
        dishNames: List<String?>,
        productsCount: Int,
        savedPaymentMethod: Boolean,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackConversion(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_ID to restaurantId,
                PAYMENT_METHOD to paymentMethod.value,
                REFERENCE_NUMBER to referenceNumber.value,
                DELIVERY_TYPE to deliveryType,
                TOTAL_BASKET_PRICE to totalBasketPrice,
                DISH_NAMES to dishNames.filterNotNull().joinToString(LIST_SEPARATOR),
                PRODUCTS_COUNT to productsCount,
                SAVED_PAYMENT_METHOD to savedPaymentMethod,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackAddToCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int,
        itemAgeRestricted: Boolean
    ) {
        trackConversion(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_ID to restaurantId,
                PRODUCT_ID to productId,
                PRODUCT_NAME to productName,
                PRICE to price,
                QUANTITY to quantity,
                CATEGORY_NAME to categoryName,
                TOTAL_BASKET_PRICE to totalBasketPrice,
                PRODUCTS_COUNT to productsCount,
                ITEM_AGE_RESTRICTED to itemAgeRestricted
            )
        )
        facebookTracker.trackAddToCart(productId, productName, price, quantity)
    }

    override fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle) {
        trackConversion(analyticsEventTitle, orderFlowParams())
        facebookTracker.trackInitiatedCheckout()
    }

    override fun trackHasLoadedProductDetail(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String
    ) {
        trackInteraction(analyticsEventTitle, orderFlowParams(RESTAURANT_ID to restaurantId, PRODUCT_ID to productId))
    }

    override fun trackRestrictionPopup(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String) {
        trackInteraction(analyticsEventTitle, orderFlowParams(RESTAURANT_ID to restaurantId, PRODUCT_ID to productId))
    }

    override fun trackReachedMOV(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, orderFlowParams())
    }

    override fun trackAddProductRemarks(analyticsEventTitle: AnalyticsEventTitle, productId: String, productName: String) {
        trackInteraction(analyticsEventTitle, orderFlowParams(PRODUCT_ID to productId, PRODUCT_NAME to productName))
    }

    override fun trackEditProductRemarks(analyticsEventTitle: AnalyticsEventTitle, productId: String, productName: String) {
        trackInteraction(analyticsEventTitle, orderFlowParams(PRODUCT_ID to productId, PRODUCT_NAME to productName))
    }

    override fun trackHasEditedFieldInForm(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        fieldName: AnalyticsCheckoutFieldName,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                SCREEN_NAME to screenName.screenName,
                FIELD_NAME to fieldName.value,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackRemoveFromCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int
    ) {
        trackInteraction(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_ID to restaurantId,
                PRODUCT_ID to productId,
                PRODUCT_NAME to productName,
                PRICE to price,
                QUANTITY to quantity,
                CATEGORY_NAME to categoryName,
                TOTAL_BASKET_PRICE to totalBasketPrice,
                PRODUCTS_COUNT to productsCount
            )
        )
    }

    override fun trackVoucherError(
        analyticsEventTitle: AnalyticsEventTitle,
        voucherError: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            orderFlowParams(
                ERROR_MESSAGE to voucherError,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackLogin(
        analyticsEventTitle: AnalyticsEventTitle,
        authMethod: AnalyticsAuthMethod,
        screenName: AnalyticsScreenName
    ) {
        trackConversion(
            analyticsEventTitle,
            params(AUTH_METHOD to authMethod.value, SCREEN_NAME to screenName.screenName)
        )
    }

    override fun trackTransaction(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurant: Restaurant,
        orderNumber: String,
        orderInformation: String,
        cid: String,
        voucherName: String,
        orderValue: BigDecimal,
        voucherAmount: BigDecimal,
        productQuantity: Int,
        deliveryCosts: BigDecimal,
        transactionCosts: BigDecimal,
        productIds: String,
        currency: Currency,
        isReorder: Boolean,
        paymentMethod: AnalyticsPaymentMethod,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        savedPaymentMethod: Boolean,
        itemAgeRestricted: Boolean,
        coordinates: String
    ) {
        trackConversion(
            analyticsEventTitle,
            orderFlowParams(
                RESTAURANT_ID to restaurant.id,
                RESTAURANT_NAME to restaurant.name,
                TRANSACTION_ID to orderNumber,
                ORDER_INFORMATION to orderInformation,
                CID to cid,
                VOUCHER_NAME to voucherName,
                AnalyticsParams.REVENUE to orderValue,
                AnalyticsParams.CURRENCY to currency.currencyCode,
                VOUCHER_AMOUNT to voucherAmount,
                PRODUCTS_COUNT to productQuantity,
                DELIVERY_COSTS to deliveryCosts,
                TRANSACTION_COSTS to transactionCosts,
                PRODUCT_IDS to productIds,
                REORDER to isReorder,
                PAYMENT_METHOD to paymentMethod.value,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value,
                SAVED_PAYMENT_METHOD to savedPaymentMethod,
                ITEM_AGE_RESTRICTED to itemAgeRestricted,
                COORDINATES to coordinates
            )
        )
        facebookTracker.trackPurchase(orderValue, currency, productIds, productQuantity)
    }

    override fun trackAbTestParticipated(
        analyticsEventTitle: AnalyticsEventTitle,
        experimentId: String,
        variation: String
    ) {
        trackInteraction(analyticsEventTitle, params(EXPERIMENT_ID to experimentId, VARIATION to variation))
    }

    override fun trackScreenName(screenName: Int) {
        analyticsProxy.trackScreenView(screenName).with(FIREBASE_ANALYTICS)
    }

    override fun trackSortingRestaurantList(
        analyticsEventTitle: AnalyticsEventTitle,
        sortType: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                SORT_TYPE to sortType,
                RESTAURANT_COUNT to restaurantCount,
                OPEN_RESTAURANT_COUNT to openRestaurantCount,
                DELIVERY_TYPE to deliveryType
            )
        )
    }

    override fun trackHasFilteredByStampCard(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackRestaurantFilter(analyticsEventTitle, enabled, restaurantCount, openRestaurantCount, deliveryType)
    }

    override fun trackHasFilteredKitchenType(
        analyticsEventTitle: AnalyticsEventTitle,
        filterKitchenID: Int?,
        filterKitchenName: String,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                KITCHEN_ID to filterKitchenID,
                KITCHEN_NAME to filterKitchenName,
                POSITION to position,
                RESTAURANT_COUNT to restaurantCount,
                OPEN_RESTAURANT_COUNT to openRestaurantCount,
                DELIVERY_TYPE to deliveryType
            )
        )
    }

    override fun trackUserId(userId: String) {
        analyticsProxy.trackUser(userId).with(FIREBASE_ANALYTICS)
    }

    override fun trackSidebarInfo(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, params())
    }

    override fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, params())
    }

    override fun trackOrderHistory(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, params())
    }

    override fun trackUsedTakeawayPay(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        allowanceAmount: BigDecimal,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            orderFlowParams(
                PAYMENT_METHOD to paymentMethod.value,
                ALLOWANCE_AMOUNT to allowanceAmount,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackPaymentError(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            orderFlowParams(
                PAYMENT_METHOD to paymentMethod.value,
                PAYMENT_STATUS to paymentStatus.value,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackHasAddedTip(
        analyticsEventTitle: AnalyticsEventTitle,
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                PERCENTAGE to percentage,
                TRANSACTION_ID to transactionId,
                AMOUNT to amount,
                AnalyticsParams.CURRENCY to currency,
                PAYMENT_METHOD to paymentMethod.value,
                PAYMENT_STATUS to paymentStatus.value
            )
        )
    }

    override fun trackLoyaltyShop(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, params())
    }

    override fun trackOpenSidebar(analyticsEventTitle: AnalyticsEventTitle, swipe: Boolean) {
        trackInteraction(analyticsEventTitle, params(SWIPE to swipe))
    }

    override fun trackFavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, orderFlowParams())
    }

    override fun trackUnfavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, orderFlowParams())
    }

    override fun trackHasSavedPaymentMethod(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod
    ) {
        trackInteraction(analyticsEventTitle, params(PAYMENT_METHOD to paymentMethod.value))
    }

    override fun trackClearCart(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, orderFlowParams())
    }

    override fun trackLanguageSwitch(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, params())
    }

    override fun trackCountrySwitch(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, params())
    }

    override fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        trackInteraction(analyticsEventTitle, orderFlowParams(KEYWORD to keyword))
    }

    override fun trackRestaurantKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        trackInteraction(analyticsEventTitle, params(KEYWORD to keyword))
    }

    override fun setDeliveryType(deliveryType: String) {
        analyticsProxy.setDeliveryType(deliveryType)
    }

    override fun trackHasUpdatedMarketingSubscription(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        isOptIn: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        consentMessage: AnalyticsPromotionCampaign.ConsentMessage?
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                SCREEN_NAME to screenName.screenName,
                OPT_IN to isOptIn,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value,
                CONSENT_MESSAGE to consentMessage?.value
            )
        )
    }

    override fun trackLocationChanged(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, orderFlowParams())
    }

    override fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, orderFlowParams())
    }

    override fun trackRestaurantDiscountTab(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, orderFlowParams())
    }

    override fun trackRestaurantReviewTab(analyticsEventTitle: AnalyticsEventTitle) {
        trackPage(analyticsEventTitle, orderFlowParams())
    }

    override fun trackHasClickedTippingInfo(analyticsEventTitle: AnalyticsEventTitle, orderId: String) {
        trackInteraction(analyticsEventTitle, params(TRANSACTION_ID to orderId))
    }

    override fun trackHasClickedOnInformation(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    ) {
        trackInteraction(analyticsEventTitle, params(RESTAURANT_COUNT to restaurantCount, LINK_TYPE to linkType))
    }

    override fun trackHasSeenTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) {
        trackInteraction(analyticsEventTitle, params(RESTAURANT_COUNT to restaurantCount, LINK_TYPE to linkType))
    }

    override fun trackHasClosedTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) {
        trackInteraction(analyticsEventTitle, params(RESTAURANT_COUNT to restaurantCount, LINK_TYPE to linkType))
    }

    override fun trackTippingButtonClick(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        percentage: Int,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        linkType: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                REFERRAL_SCREEN to referralScreen.screenName,
                PERCENTAGE to percentage,
                AMOUNT to amount,
                AnalyticsParams.CURRENCY to currency,
                PAYMENT_METHOD to paymentMethod.value,
                LINK_TYPE to linkType
            )
        )
    }

    override fun trackHasScrolledService(
        analyticsEventTitle: AnalyticsEventTitle,
        screenDepth: Int,
        numberOfRestaurants: Int,
        orderMode: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(SCREEN_DEPTH to screenDepth, RESTAURANT_COUNT to numberOfRestaurants, ORDER_MODE to orderMode)
        )
    }

    override fun trackHasScrolledOrders(analyticsEventTitle: AnalyticsEventTitle, page: Int, itemsPerPage: Int) {
        trackInteraction(analyticsEventTitle, params(PAGE to page, ITEMS_PER_PAGE to itemsPerPage))
    }

    override fun trackHasScrolledDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) {
        trackInteraction(analyticsEventTitle, params(RESTAURANT_COUNT to restaurantCount))
    }

    override fun trackHasSeenDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) {
        trackInteraction(analyticsEventTitle, params(RESTAURANT_COUNT to restaurantCount))
    }

    override fun trackHasClickedDineInRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantName: String,
        restaurantId: String,
        restaurantCount: Int
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(RESTAURANT_NAME to restaurantName, RESTAURANT_ID to restaurantId, RESTAURANT_COUNT to restaurantCount)
        )
    }

    override fun trackHasSelectedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        orderType: String,
        deliveryType: String,
        transactionId: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(ORDER_TYPE to orderType, DELIVERY_TYPE to deliveryType, TRANSACTION_ID to transactionId)
        )
    }

    override fun trackHasClickedReorder(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, params())
    }

    override fun trackHasSelectedRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType
    ) {
        trackInteraction(analyticsEventTitle, orderFlowParams(RESTAURANT_LIST_TYPE to restaurantListType.value))
    }

    override fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                RESTAURANT_COUNT to restaurantCount,
                OPEN_RESTAURANT_COUNT to openRestaurantCount,
                DELIVERY_TYPE to deliveryType
            )
        )
    }

    override fun trackHasClickedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen,
        type: AnalyticsPromotionCampaign.BannerType,
        message: AnalyticsPromotionCampaign.BannerMessage
    ) {
        trackBanner(analyticsEventTitle, referralScreen, type, message)
    }

    override fun trackHasClosedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen,
        type: AnalyticsPromotionCampaign.BannerType,
        message: AnalyticsPromotionCampaign.BannerMessage
    ) {
        trackBanner(analyticsEventTitle, referralScreen, type, message)
    }

    override fun trackHasSeenBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen,
        type: AnalyticsPromotionCampaign.BannerType,
        message: AnalyticsPromotionCampaign.BannerMessage
    ) {
        trackBanner(analyticsEventTitle, referralScreen, type, message)
    }

    private fun trackBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen,
        type: AnalyticsPromotionCampaign.BannerType,
        message: AnalyticsPromotionCampaign.BannerMessage
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(REFERRAL_SCREEN to referralScreen.value, BANNER_TYPE to type.value, BANNER_MESSAGE to message.value)
        )
    }

    override fun trackSignInCTA(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackScreenInteraction(analyticsEventTitle, screenName, deliveryType, checkoutType)
    }

    override fun trackHasValidSignIn(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackScreenInteraction(analyticsEventTitle, referralScreen, deliveryType, checkoutType)
    }

    override fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackScreenInteraction(analyticsEventTitle, referralScreen, deliveryType, checkoutType)
    }

    override fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackScreenInteraction(analyticsEventTitle, referralScreen, deliveryType, checkoutType)
    }

    override fun setLoginStatus(authMethod: AnalyticsAuthMethod) {
        analyticsProxy.setLoginStatus(authMethod.value)
    }

    override fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String?
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                TRANSACTION_ID to orderId,
                REFERRAL_SCREEN to referralScreen.value,
                SUPPORT_TYPE to supportType.value,
                ERROR_MESSAGE to errorValue
            )
        )
    }

    override fun trackHasOpenedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackScreenInteraction(analyticsEventTitle, screenName, deliveryType, checkoutType)
    }

    override fun trackHasClosedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackScreenInteraction(analyticsEventTitle, screenName, deliveryType, checkoutType)
    }

    override fun trackHasPickupOnlyItems(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackScreenInteraction(analyticsEventTitle, screenName, deliveryType, checkoutType)
    }

    private fun trackScreenInteraction(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                SCREEN_NAME to screenName.screenName,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackHasExpandedCard(
        analyticsEventTitle: AnalyticsEventTitle,
        cardName: AnalyticsCheckoutCardName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(CARD_NAME to cardName.value, DELIVERY_TYPE to deliveryType, CHECKOUT_TYPE to checkoutType.value)
        )
    }

    override fun trackHasFormError(
        analyticsEventTitle: AnalyticsEventTitle,
        formErrorType: String,
        formType: AnalyticsFormType,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                FORM_ERROR_TYPE to formErrorType,
                FORM_TYPE to formType.value,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackPickupOrder(analyticsPhoneEvent: AnalyticsEventTitle, analyticsTabletEvent: AnalyticsEventTitle) {
        trackInteraction(if (configuration.isTablet) analyticsTabletEvent else analyticsPhoneEvent, params())
    }

    override fun trackServiceViewTypeChanged(
        analyticsEventTitle: AnalyticsEventTitle,
        viewType: String,
        orderMode: OrderMode
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(VIEW_TYPE to viewType, ORDER_MODE to AnalyticsDeliveryTypeMapper().map(orderMode))
        )
    }

    override fun trackOrderModeSwitch(
        analyticsEventTitle: AnalyticsEventTitle,
        orderMode: String,
        analyticsScreenName: AnalyticsScreenName
    ) {
        trackInteraction(analyticsEventTitle, params(ORDER_MODE to orderMode, SCREEN_NAME to analyticsScreenName.screenName))
    }

    override fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, params())
    }

    override fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, params())
    }

    override fun setSharedId(sharedId: String) {
        analyticsProxy.setSharedId(sharedId, AnalyticsSolutions.values())
    }

    override fun setAppName(appName: String) {
        analyticsProxy.setAppName(appName)
    }

    override fun setCountry(isoCode: String) {
        analyticsProxy.setCountry(isoCode)
    }

    override fun trackFeatureToggleAccessed(
        analyticsEventTitle: AnalyticsEventTitle,
        featureKey: String,
        featureEnabled: Boolean
    ) {
        trackInteraction(analyticsEventTitle, params(FEATURE_KEY to featureKey, FEATURE_ENABLED to featureEnabled))
    }

    override fun trackHasClickedResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        trackInteraction(analyticsEventTitle, params(LINK_TYPE to linkType.value))
    }

    override fun trackHasSeenResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        trackInteraction(analyticsEventTitle, params(LINK_TYPE to linkType.value))
    }

    override fun trackHasClickedSubmitVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        trackInteraction(analyticsEventTitle, params(LINK_TYPE to linkType.value))
    }

    override fun trackHasSeenVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        trackInteraction(analyticsEventTitle, params(LINK_TYPE to linkType.value))
    }

    override fun trackHasSubmitted2FA(
        analyticsEventTitle: AnalyticsEventTitle,
        status: AnalyticsTwoFactorStatus,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        trackInteraction(analyticsEventTitle, params(STATUS to status.value, LINK_TYPE to linkType.value))
    }

    override fun trackHasSeenCardError(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        cardName: AnalyticsCheckoutCardName,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                ERROR_MESSAGE to errorMessage,
                CARD_NAME to cardName.value,
                CHECKOUT_TYPE to checkoutType.value,
                DELIVERY_TYPE to deliveryType
            )
        )
    }

    override fun trackHasSeenErrorMessage(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(ERROR_MESSAGE to errorMessage, CHECKOUT_TYPE to checkoutType.value, DELIVERY_TYPE to deliveryType)
        )
    }

    override fun trackHasSeenErrorPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        errorMessage: String,
        action: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                SCREEN_NAME to screenName.screenName,
                ERROR_MESSAGE to errorMessage,
                ACTION to action,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackHasSeenClosedRestaurant(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String) {
        trackInteraction(analyticsEventTitle, orderFlowParams(DELIVERY_TYPE to deliveryType))
    }

    override fun trackHasSelectedSavedAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        position: Int,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                SCREEN_NAME to screenName.screenName,
                POSITION to position,
                DELIVERY_TYPE to deliveryType,
                CHECKOUT_TYPE to checkoutType.value
            )
        )
    }

    override fun trackHasClickedAddressCard(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        trackInteraction(analyticsEventTitle, params(DELIVERY_TYPE to deliveryType, CHECKOUT_TYPE to checkoutType.value))
    }

    override fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, params())
    }

    override fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle) {
        trackInteraction(analyticsEventTitle, params())
    }

    override fun trackHasCompletedRestaurantSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String?) {
        trackInteraction(analyticsEventTitle, params(KEYWORD to keyword))
    }

    override fun trackKitchenSelectorSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        trackInteraction(analyticsEventTitle, params(KEYWORD to keyword))
    }

    override fun trackHasFilteredBySodexo(analyticsEventTitle: AnalyticsEventTitle, enabled: String, restaurantCount: Int) {
        trackInteraction(analyticsEventTitle, params(FILTER_VALUE to enabled, RESTAURANT_COUNT to restaurantCount))
    }

    override fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String) {
        trackInteraction(analyticsEventTitle, params(FILTER_VALUE to value))
    }

    override fun trackFilterRestaurantByMov(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackRestaurantFilter(analyticsEventTitle, value, restaurantCount, openRestaurantCount, deliveryType)
    }

    override fun trackFilterRestaurantByRating(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackRestaurantFilter(analyticsEventTitle, value, restaurantCount, openRestaurantCount, deliveryType)
    }

    override fun trackFilterRestaurantByDeliveryCost(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackRestaurantFilter(analyticsEventTitle, value, restaurantCount, openRestaurantCount, deliveryType)
    }

    override fun trackFilterRestaurantByDiscount(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackRestaurantFilter(analyticsEventTitle, value, restaurantCount, openRestaurantCount, deliveryType)
    }

    private fun trackRestaurantFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        trackInteraction(
            analyticsEventTitle,
            params(
                FILTER_VALUE to value,
                RESTAURANT_COUNT to restaurantCount,
                OPEN_RESTAURANT_COUNT to openRestaurantCount,
                DELIVERY_TYPE to deliveryType
            )
        )
    }

    companion object {
        private const val PLATFORM_PHONE = "phone"
        private const val PLATFORM_TABLET = "tablet"
        private const val LIST_SEPARATOR = ","

        // Context values of every event
        const val COUNTRY = "country"
        const val PLATFORM = "platform"
        const val APP_VERSION = "appVersion"
        const val CLIENT_ID = "clientId"
        const val LOGGED_IN = "isLoggedIn"
        const val USER_ID = "userId"

        // The opened restaurant and the user's location
        const val RESTAURANT_ID = "restaurantId"
        const val RESTAURANT_NAME = "restaurantName"
        const val RESTAURANT_CUISINE = "restaurantCuisine"
        const val RESTAURANT_RATING = "restaurantRating"
        const val RESTAURANT_RATING_COUNT = "restaurantRatingCount"
        const val RESTAURANT_OPENING_STATUS = "restaurantOpeningStatus"
        const val RESTAURANT_HEADER_IMAGE_TYPE = "restaurantHeaderImageType"
        const val RESTAURANT_RANK = "restaurantRank"
        const val RESTAURANT_MOV = "restaurantMov"
        const val CITY = "city"
        const val POSTCODE = "postcode"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"

        // Values of single events
        const val ACTION = "action"
        const val ALLOWANCE_AMOUNT = "allowanceAmount"
        const val AMOUNT = "amount"
        const val AUTH_METHOD = "authMethod"
        const val BANNER_MESSAGE = "bannerMessage"
        const val BANNER_TYPE = "bannerType"
        const val CARD_NAME = "cardName"
        const val CATEGORY_NAME = "categoryName"
        const val CHECKOUT_TYPE = "checkoutType"
        const val CID = "cid"
        const val CONSENT_MESSAGE = "consentMessage"
        const val COORDINATES = "coordinates"
        const val DELIVERY_COSTS = "deliveryCosts"
        const val DELIVERY_TYPE = "deliveryType"
        const val DISH_NAMES = "dishNames"
        const val EMPTY_COORDINATES_METHOD = "emptyCoordinatesMethod"
        const val ERROR_MESSAGE = "errorMessage"
        const val EXPERIMENT_ID = "experimentId"
        const val FALLBACK_TYPE = "fallbackType"
        const val FEATURE_ENABLED = "featureEnabled"
        const val FEATURE_KEY = "featureKey"
        const val FIELD_NAME = "fieldName"
        const val FILTER_VALUE = "filterValue"
        const val FORM_ERROR_TYPE = "formErrorType"
        const val FORM_TYPE = "formType"
        const val ITEM_AGE_RESTRICTED = "itemAgeRestricted"
        const val ITEMS_PER_PAGE = "itemsPerPage"
        const val KEYWORD = "keyword"
        const val KITCHEN_ID = "kitchenId"
        const val KITCHEN_NAME = "kitchenName"
        const val LINK_TYPE = "linkType"
        const val OPEN_RESTAURANT_COUNT = "openRestaurantCount"
        const val OPT_IN = "optIn"
        const val ORDER_INFORMATION = "orderInformation"
        const val ORDER_MODE = "orderMode"
        const val ORDER_TYPE = "orderType"
        const val PAGE = "page"
        const val PAYMENT_METHOD = "paymentMethod"
        const val PAYMENT_STATUS = "paymentStatus"
        const val PERCENTAGE = "percentage"
        const val POSITION = "position"
        const val PRICE = "price"
        const val PRODUCT_ID = "productId"
        const val PRODUCT_IDS = "productIds"
        const val PRODUCT_NAME = "productName"
        const val PRODUCTS_COUNT = "productsCount"
        const val QUANTITY = "quantity"
        const val REASON = "reason"
        const val REFERENCE_NUMBER = "referenceNumber"
        const val REFERRAL_SCREEN = "referralScreen"
        const val REORDER = "isReorder"
        const val RESTAURANT_COUNT = "restaurantCount"
        const val RESTAURANT_LIST_TYPE = "restaurantListType"
        const val SAVED_PAYMENT_METHOD = "savedPaymentMethod"
        const val SCREEN_DEPTH = "screenDepth"
        const val SCREEN_NAME = "screenName"
        const val SORT_TYPE = "sortType"
        const val STATUS = "status"
        const val SUCCESS = "success"
        const val SUPPORT_TYPE = "supportType"
        const val SWIPE = "swipe"
        const val TOTAL_BASKET_PRICE = "totalBasketPrice"
        const val TRANSACTION_COSTS = "transactionCosts"
        const val TRANSACTION_ID = "transactionId"
        const val VARIATION = "variation"
        const val VIEW_TYPE = "viewType"
        const val VOUCHER_AMOUNT = "voucherAmount"
        const val VOUCHER_NAME = "voucherName"
        const val VOUCHER_TYPE = "voucherType"
    }
}
