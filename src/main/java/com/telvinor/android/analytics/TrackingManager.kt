/*
 * Declares the contract through which the app reports analytics events; it holds no logic or state
 * of its own. Most methods take an AnalyticsEventTitle first and then the fields that event
 * carries. Those fields mix typed enums with plain strings, so values such as delivery type or
 * order mode travel as text the caller formats. A few methods take no event title and pass a
 * single value instead: the set* methods, trackUserId and trackScreenName. Default argument values
 * are declared only here, because Kotlin forbids overriding functions from redeclaring them, so
 * these defaults apply to calls on any implementation.
 */
package com.telvinor.android.analytics

import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.Restaurant
import java.math.BigDecimal
import java.util.Currency

/**
 * Silences the static-analysis rule that flags types with many functions, so every event can stay
 * in this one interface without a warning.
 */
@Suppress("TooManyFunctions")
interface TrackingManager {

    /**
     * coordinates has a default of "Empty" but comes before the required emptyCoordinatesMethod. A
     * caller that leaves coordinates out must therefore pass emptyCoordinatesMethod as a named
     * argument, or the call will not compile.
     */
    fun trackHasUsedGeolocationFallback(
        analyticsEventTitle: AnalyticsEventTitle,
        fallbackType: FallbackType,
        isSuccess: Boolean,
        reason: FallbackReason,
        screenName: AnalyticsScreenName,
        coordinates: String = "Empty",
        emptyCoordinatesMethod: String
    )

    /**
     * Only the title and list type are required. For example, trackRestaurantListPage(title, type)
     * reports restaurantCount 0, openRestaurantCount 0 and deliveryType "Delivery". Callers that
     * know real counts or another delivery type must pass them explicitly, or the zero defaults go
     * out as if they were real.
     */
    fun trackRestaurantListPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType,
        restaurantCount: Int = 0,
        openRestaurantCount: Int = 0,
        deliveryType: String = "Delivery"
    )

    /**
     * deliveryType is free text here and in most methods below, so the compiler does not check
     * that callers use the same spelling; only the list type is an enum.
     */
    fun trackMenuPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        restaurantListType: AnalyticsRestaurantListType
    )

    /**
     * Has the same parameters in the same order as trackBasketPage. Choosing the right method is
     * the only thing that separates the two events.
     */
    fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Carries only the restaurant id; order details for a completed purchase go through
     * trackSubmittedOrder and trackTransaction instead.
     */
    fun trackSuccessPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String
    )

    fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Takes nothing but the title, so the caller supplies no detail beyond which event occurred.
     */
    fun trackYoutubePlayerPage(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackAdditivesAllergens(
        analyticsEventTitle: AnalyticsEventTitle,
        itemId: String,
        itemName: String
    )

    /**
     * The voucher amount is a BigDecimal, but no currency or restaurant id is passed with it.
     */
    fun trackSubmittedVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        voucherType: AnalyticsVoucherType,
        voucherAmount: BigDecimal,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * totalBasketPrice is a preformatted String, unlike the BigDecimal prices elsewhere. dishNames
     * may contain null entries, and the signature does not tie productsCount to the list's size.
     */
    fun trackSubmittedOrder(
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
    )

    /**
     * The money fields split by type: price is a BigDecimal while totalBasketPrice is a String.
     * The same split appears in trackRemoveFromCart, which lacks only itemAgeRestricted.
     */
    fun trackAddToCart(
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
    )

    fun trackBeginCheckout(
        analyticsEventTitle: AnalyticsEventTitle
    )

    /**
     * trackRestrictionPopup has the identical restaurantId and productId shape, so a positional
     * mix-up between the two ids compiles without error.
     */
    fun trackHasLoadedProductDetail(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String
    )

    fun trackRestrictionPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String
    )

    fun trackReachedMOV(
        analyticsEventTitle: AnalyticsEventTitle
    )

    /**
     * Shares its signature with trackEditProductRemarks; the method name alone distinguishes
     * adding a remark from editing one.
     */
    fun trackAddProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String
    )

    fun trackEditProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String
    )

    /**
     * The edited field is an AnalyticsCheckoutFieldName enum, so only fields with a defined
     * constant can be reported.
     */
    fun trackHasEditedFieldInForm(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        fieldName: AnalyticsCheckoutFieldName,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackRemoveFromCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int
    )

    /**
     * voucherError is raw text, not an enum, so its values are whatever the caller passes.
     */
    fun trackVoucherError(
        analyticsEventTitle: AnalyticsEventTitle,
        voucherError: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackLogin(
        analyticsEventTitle: AnalyticsEventTitle,
        authMethod: AnalyticsAuthMethod,
        screenName: AnalyticsScreenName
    )

    /**
     * Takes the whole Restaurant model rather than an id. Amounts are BigDecimal with an explicit
     * java.util.Currency, but productIds is a single String and coordinates has no default, unlike
     * in trackHasUsedGeolocationFallback.
     */
    fun trackTransaction(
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
    )

    /**
     * experimentId and variation are plain strings with no validation in the type.
     */
    fun trackAbTestParticipated(
        analyticsEventTitle: AnalyticsEventTitle,
        experimentId: String,
        variation: String
    )

    /**
     * Takes a plain Int rather than an AnalyticsScreenName, and no event title.
     */
    fun trackScreenName(screenName: Int)

    fun trackSortingRestaurantList(
        analyticsEventTitle: AnalyticsEventTitle,
        sortType: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * enabled is a String rather than a Boolean, so the caller chooses its text form.
     * trackHasFilteredBySodexo uses the same convention.
     */
    fun trackHasFilteredByStampCard(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * filterKitchenID is nullable while filterKitchenName is not, so an event can carry a name
     * with no id.
     */
    fun trackHasFilteredKitchenType(
        analyticsEventTitle: AnalyticsEventTitle,
        filterKitchenID: Int?,
        filterKitchenName: String,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * Takes no event title; it hands over a single identifier value.
     */
    fun trackUserId(
        userId: String
    )

    fun trackSidebarInfo(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackSidebarFavorites(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackOrderHistory(
        analyticsEventTitle: AnalyticsEventTitle
    )

    /**
     * allowanceAmount is a BigDecimal passed without a currency.
     */
    fun trackUsedTakeawayPay(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        allowanceAmount: BigDecimal,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackPaymentError(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * currency is a String here, whereas trackTransaction takes a java.util.Currency, so callers
     * must convert between the two forms.
     */
    fun trackHasAddedTip(
        analyticsEventTitle: AnalyticsEventTitle,
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus
    )

    fun trackLoyaltyShop(
        analyticsEventTitle: AnalyticsEventTitle
    )

    /**
     * swipe records how the sidebar was opened as a Boolean flag.
     */
    fun trackOpenSidebar(
        analyticsEventTitle: AnalyticsEventTitle,
        swipe: Boolean
    )

    fun trackFavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle)

    fun trackUnfavoriteRestaurant(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackHasSavedPaymentMethod(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod
    )

    fun trackClearCart(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackLanguageSwitch(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackCountrySwitch(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackProductKeywordSearch(
        analyticsEventTitle: AnalyticsEventTitle,
        keyword: String
    )

    fun trackRestaurantKeywordSearch(
        analyticsEventTitle: AnalyticsEventTitle,
        keyword: String
    )

    /**
     * Takes no event title. Many track methods still accept deliveryType per call, so this setter
     * does not remove those arguments.
     */
    fun setDeliveryType(
        deliveryType: String
    )

    /**
     * isOptIn is text, not a Boolean, and consentMessage is nullable, so an update can be reported
     * with no consent message.
     */
    fun trackHasUpdatedMarketingSubscription(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        isOptIn: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        consentMessage: AnalyticsPromotionCampaign.ConsentMessage?
    )

    fun trackLocationChanged(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackRestaurantInfoTab(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackRestaurantDiscountTab(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackRestaurantReviewTab(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackHasClickedTippingInfo(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String
    )

    /**
     * trackHasSeenTooltip and trackHasClosedTooltip share this exact parameter list.
     */
    fun trackHasClickedOnInformation(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    )

    fun trackHasSeenTooltip(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    )

    fun trackHasClosedTooltip(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    )

    /**
     * referralScreen uses AnalyticsScreenName, while currency is again a String rather than a
     * Currency.
     */
    fun trackTippingButtonClick(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        percentage: Int,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        linkType: String
    )

    /**
     * orderMode is a String here, while trackServiceViewTypeChanged takes the OrderMode enum.
     * Callers must turn the enum into text themselves.
     */
    fun trackHasScrolledService(
        analyticsEventTitle: AnalyticsEventTitle,
        screenDepth: Int,
        numberOfRestaurants: Int,
        orderMode: String
    )

    /**
     * page and itemsPerPage are separate Ints; the signature does not combine them into a
     * position.
     */
    fun trackHasScrolledOrders(
        analyticsEventTitle: AnalyticsEventTitle,
        page: Int,
        itemsPerPage: Int
    )

    fun trackHasScrolledDineInSection(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int
    )

    fun trackHasSeenDineInSection(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int
    )

    /**
     * restaurantName and restaurantId are both Strings, so the compiler cannot catch them being
     * swapped.
     */
    fun trackHasClickedDineInRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantName: String,
        restaurantId: String,
        restaurantCount: Int
    )

    fun trackHasSelectedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        orderType: String,
        deliveryType: String,
        transactionId: String
    )

    fun trackHasClickedReorder(
        analyticsEventTitle: AnalyticsEventTitle
    )

    fun trackHasSelectedRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType
    )

    fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * The clicked, closed and seen banner methods take identical parameters, all nested types of
     * AnalyticsPromotionCampaign.
     */
    fun trackHasClickedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen,
        type: AnalyticsPromotionCampaign.BannerType,
        message: AnalyticsPromotionCampaign.BannerMessage
    )

    fun trackHasClosedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen,
        type: AnalyticsPromotionCampaign.BannerType,
        message: AnalyticsPromotionCampaign.BannerMessage
    )

    fun trackHasSeenBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen,
        type: AnalyticsPromotionCampaign.BannerType,
        message: AnalyticsPromotionCampaign.BannerMessage
    )

    /**
     * Shares its shape with trackHasValidSignIn, trackPrivacyStatement and trackTermsOfUse, though
     * those name the screen parameter referralScreen.
     */
    fun trackSignInCTA(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasValidSignIn(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Takes the same AnalyticsAuthMethod as trackLogin but no title or screen.
     */
    fun setLoginStatus(
        authMethod: AnalyticsAuthMethod
    )

    /**
     * errorValue defaults to null, so callers without an error text can omit it.
     */
    fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String? = null
    )

    /**
     * trackHasClosedBasket and trackHasPickupOnlyItems take the same four parameters in the same
     * order.
     */
    fun trackHasOpenedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClosedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasPickupOnlyItems(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasExpandedCard(
        analyticsEventTitle: AnalyticsEventTitle,
        cardName: AnalyticsCheckoutCardName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * formErrorType is free text while formType is an enum.
     */
    fun trackHasFormError(
        analyticsEventTitle: AnalyticsEventTitle,
        formErrorType: String,
        formType: AnalyticsFormType,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Takes two event titles, one named for phone and one for tablet, and no other data.
     */
    fun trackPickupOrder(
        analyticsPhoneEvent: AnalyticsEventTitle,
        analyticsTabletEvent: AnalyticsEventTitle
    )

    /**
     * The only method here that takes the OrderMode enum; viewType stays a String.
     */
    fun trackServiceViewTypeChanged(
        analyticsEventTitle: AnalyticsEventTitle,
        viewType: String,
        orderMode: OrderMode
    )

    fun trackOrderModeSwitch(
        analyticsEventTitle: AnalyticsEventTitle,
        orderMode: String,
        analyticsScreenName: AnalyticsScreenName
    )

    fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle)
    fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * These three setters take one String each and no event title.
     */
    fun setSharedId(sharedId: String)
    fun setAppName(appName: String)
    fun setCountry(isoCode: String)
    /**
     * featureEnabled is a Boolean, unlike the String flags used for filters.
     */
    fun trackFeatureToggleAccessed(
        analyticsEventTitle: AnalyticsEventTitle,
        featureKey: String,
        featureEnabled: Boolean
    )

    /**
     * The resend and verification-code methods take only the title and an
     * AnalyticsLoginVerificationLinkType.
     */
    fun trackHasClickedResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackHasSeenResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackHasClickedSubmitVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackHasSeenVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    /**
     * Adds an AnalyticsTwoFactorStatus to the link type, so the outcome travels as an enum.
     */
    fun trackHasSubmitted2FA(
        analyticsEventTitle: AnalyticsEventTitle,
        status: AnalyticsTwoFactorStatus,
        linkType: AnalyticsLoginVerificationLinkType
    )

    /**
     * Here checkoutType comes before deliveryType, the reverse of most methods. Because the two
     * have different types, swapped positional arguments fail to compile rather than misreport.
     */
    fun trackHasSeenCardError(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        cardName: AnalyticsCheckoutCardName,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String
    )

    fun trackHasSeenErrorMessage(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String
    )

    /**
     * action is free text alongside the error message.
     */
    fun trackHasSeenErrorPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        errorMessage: String,
        action: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasSeenClosedRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String
    )

    /**
     * position is an Int; the signature puts no bound on its range.
     */
    fun trackHasSelectedSavedAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        position: Int,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClickedAddressCard(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle)

    fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * keyword is nullable here but non-null in trackKitchenSelectorSearch and the keyword search
     * methods.
     */
    fun trackHasCompletedRestaurantSearch(
        analyticsEventTitle: AnalyticsEventTitle,
        keyword: String?
    )

    fun trackKitchenSelectorSearch(
        analyticsEventTitle: AnalyticsEventTitle,
        keyword: String
    )

    /**
     * Takes a single restaurant count, without the open count or delivery type that the other
     * filter methods carry.
     */
    fun trackHasFilteredBySodexo(analyticsEventTitle: AnalyticsEventTitle, enabled: String, restaurantCount: Int)
    fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String)

    /**
     * The four filter methods from here on have identical signatures with value as a String. Their
     * arguments are interchangeable at compile time, so only the chosen method records which
     * filter changed.
     */
    fun trackFilterRestaurantByMov(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )
    fun trackFilterRestaurantByRating(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )
    fun trackFilterRestaurantByDeliveryCost(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )
    fun trackFilterRestaurantByDiscount(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )
}
