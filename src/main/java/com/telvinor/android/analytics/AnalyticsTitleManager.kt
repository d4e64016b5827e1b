/*
 * Declares the catalogue of analytics event titles the app can report, as read-only
 * AnalyticsEventTitle properties grouped by the screen or flow that raises them. Implementations
 * supply each title, and tracking code reads the property for the action it records instead of
 * building titles itself. The interface holds no state and sets no call order, so any property may
 * be read at any time.
 */
package com.telvinor.android.analytics

interface AnalyticsTitleManager {

    /*
    ** Start Session of App
    */
    val login: AnalyticsEventTitle

    /**
     * Session-level choices recorded alongside login: language, country and order mode.
     */
    val switchLanguage: AnalyticsEventTitle
    val switchCountry: AnalyticsEventTitle
    val switchOrderMode: AnalyticsEventTitle

    /*
    ** Review Info
    */

    val beginCheckout: AnalyticsEventTitle
    /**
     * Cart and checkout entry events. Removing an item is a separate title declared under Basket,
     * so adding and removing are reported under different members.
     */
    val addToCart: AnalyticsEventTitle
    val clearCart: AnalyticsEventTitle
    val showSuccess: AnalyticsEventTitle

    val addRestaurantToFavorites: AnalyticsEventTitle
    val removeRestaurantFromFavorites: AnalyticsEventTitle

    val sortRestaurantList: AnalyticsEventTitle
    /**
     * Restaurant list filters. The HomePage group below declares its own hasFilteredBy titles for
     * the same criteria, and each of those is a distinct member that an implementation must also
     * provide.
     */
    val filterRestaurantListByMov: AnalyticsEventTitle
    val filterRestaurantListByDiscount: AnalyticsEventTitle
    val filterRestaurantListByRating: AnalyticsEventTitle
    val filterRestaurantByDeliveryCost: AnalyticsEventTitle

    val changeServiceViewType: AnalyticsEventTitle

    val showRestaurantInfo: AnalyticsEventTitle
    val showAdditivesAllergens: AnalyticsEventTitle
    val showRestaurantDiscounts: AnalyticsEventTitle
    val reachMov: AnalyticsEventTitle
    val showRestaurantReview: AnalyticsEventTitle

    /*
    ** What's New
    */
    val showRestaurantList: AnalyticsEventTitle

    /*
    ** HomeV2
    */

    val hasClickedCustomerSupportLinkAtTippingInfo : AnalyticsEventTitle

    /*
    ** Checkout
    */

    val showCheckout: AnalyticsEventTitle
    /**
     * Checkout form and sign-in verification steps. hasClickedResendCode, further down, belongs to
     * the same code-entry flow.
     */
    val hasFormError: AnalyticsEventTitle
    val hasSubmitted2FA: AnalyticsEventTitle
    val hasSeenVerificationCode: AnalyticsEventTitle
    val hasSeenResendCode: AnalyticsEventTitle
    val hasClickedSubmitVerificationCode: AnalyticsEventTitle
    val hasValidSignIn: AnalyticsEventTitle
    val hasEditedFieldInForm: AnalyticsEventTitle
    /**
     * Failure titles for payment and voucher entry, paired with submittedVoucher for the path
     * where the voucher goes through.
     */
    val paymentError: AnalyticsEventTitle
    val voucherError: AnalyticsEventTitle
    val submittedVoucher: AnalyticsEventTitle
    val usedTakeawayPay: AnalyticsEventTitle
    val hasSavedPaymentMethod: AnalyticsEventTitle
    val submittedOrder: AnalyticsEventTitle
    val transaction: AnalyticsEventTitle
    val hasClickedResendCode: AnalyticsEventTitle
    val hasSeenErrorMessage: AnalyticsEventTitle
    val hasSeenErrorPopup: AnalyticsEventTitle
    val hasSeenCardError: AnalyticsEventTitle

    /*
    **  Store Page
    */
    val hasClickedOnDineInInfo: AnalyticsEventTitle
    /**
     * Store page search, delivery note and product remark events. Adding, editing and saving each
     * have their own title.
     */
    val productKeywordSearch: AnalyticsEventTitle
    val addDeliveryNote: AnalyticsEventTitle
    val saveDeliveryNote: AnalyticsEventTitle
    val addProductRemarks: AnalyticsEventTitle
    val editProductRemarks: AnalyticsEventTitle
    val hasLoadedProductDetail: AnalyticsEventTitle

    /*
    ** HomePage
    */
    val hasClickedReorder: AnalyticsEventTitle
    /**
     * Homepage search and filter events, covering the start and completion of a search, empty
     * kitchen-type results and the clearing of filters.
     */
    val hasNoKitchenTypeSearchResult: AnalyticsEventTitle
    val hasClickedMoreKitchenType: AnalyticsEventTitle
    val hasClickedDineInRestaurant: AnalyticsEventTitle
    val hasStartedSearching: AnalyticsEventTitle
    val hasCompletedRestaurantSearch: AnalyticsEventTitle
    val restaurantKeywordSearch: AnalyticsEventTitle
    val hasFilteredBySodexo: AnalyticsEventTitle
    val hasFilteredByStampCard: AnalyticsEventTitle
    val hasUsedGeolocationFallback: AnalyticsEventTitle
    val hasClearedRestaurantListFilter: AnalyticsEventTitle
    val hasClickedAddressCard: AnalyticsEventTitle
    val hasSeenBanner: AnalyticsEventTitle
    val hasClickedBanner: AnalyticsEventTitle
    val hasFilteredByDeliveryCost: AnalyticsEventTitle
    val hasFilteredByDiscount: AnalyticsEventTitle
    val hasFilteredByMov: AnalyticsEventTitle
    val hasFilteredByRating: AnalyticsEventTitle
    val hasSelectedRestaurant: AnalyticsEventTitle
    val hasSeenClosedRestaurant: AnalyticsEventTitle
    val hasSelectedSavedAddress: AnalyticsEventTitle
    val showLoyaltyShop: AnalyticsEventTitle
    val hasSwitchedFreeDeliveryToggle: AnalyticsEventTitle
    val hasSelectedRestaurantClearFilter: AnalyticsEventTitle
    val hasSwitchedSearchTab: AnalyticsEventTitle

    /*
    **  Store Page
    */
    val showMenu: AnalyticsEventTitle
    val showYouTubePlayer: AnalyticsEventTitle
    /**
     * Store page retry action, grouped with the menu and player views.
     */
    val hasClickedTryAgain: AnalyticsEventTitle

    /*
    ** Basket
    */
    val removeFromCart: AnalyticsEventTitle

    /**
     * Opening the basket view, which is distinct from hasOpenedBasket declared under Service Page.
     */
    val showBasket: AnalyticsEventTitle

    /*
    **  HomeScreen
    */
    val hasClickedPrivacyStatement: AnalyticsEventTitle
    /**
     * Home screen links, tipping flow and sidebar navigation events.
     */
    val hasClickedTerms: AnalyticsEventTitle
    val hasClickedTippingInfo: AnalyticsEventTitle
    val hasAddedTip: AnalyticsEventTitle
    val hasClickedAddTip: AnalyticsEventTitle
    val showOrderHistory: AnalyticsEventTitle
    val signInCta: AnalyticsEventTitle
    val showSidebar: AnalyticsEventTitle
    val showSidebarFavorites: AnalyticsEventTitle
    val showSidebarInfo: AnalyticsEventTitle
    val hasClosedBanner: AnalyticsEventTitle

    /** Order Status */
    val pickupOrderTablet: AnalyticsEventTitle
    /**
     * Pickup order titles are split by device form, tablet and phone.
     */
    val pickupOrderPhone: AnalyticsEventTitle

    /*
    ** Address Screen
    */

    val hasSelectedOrder: AnalyticsEventTitle

    /*
    ** At Restriction popup
    */
    val hasSeenRestrictionPopup: AnalyticsEventTitle
    /**
     * Restriction popup outcomes: separate titles for accepting the popup or closing it, alongside
     * the title for seeing it.
     */
    val hasAcceptedRestrictionPopup: AnalyticsEventTitle
    val hasClosedRestrictionPopup: AnalyticsEventTitle

    /*
    ** Store page
    */
    val hasPickupOnlyItems: AnalyticsEventTitle

    /*
    ** Search
    */
    val hasResetSearching: AnalyticsEventTitle
    /**
     * Search reset, and kitchen search completion and filtering.
     */
    val hasCompletedKitchenSearch: AnalyticsEventTitle
    val hasFilteredKitchenType: AnalyticsEventTitle

    /* Dine In */
    val hasSeenDineInSection: AnalyticsEventTitle
    /**
     * Dine-in section visibility and scrolling. The matching tooltip titles are declared under
     * Map.
     */
    val hasScrolledDineInSection: AnalyticsEventTitle

    /*
    ** User Agreement
    */
    val hasUpdatedMarketingSubscription: AnalyticsEventTitle

    /*
    ** Feature toggle
    */
    val featureToggleAccessed: AnalyticsEventTitle

    /*
    ** A/B testing
    */
    val hasParticipatedInAbTest: AnalyticsEventTitle

    /*
    ** Map
    */
    val changeLocation: AnalyticsEventTitle

    /**
     * Dine-in tooltip shown and closed events.
     */
    val hasSeenDineInTooltip: AnalyticsEventTitle
    val hasClosedDineInTooltip: AnalyticsEventTitle

    /** Order History*/
    val hasScrolledOrders: AnalyticsEventTitle
    val hasExpandedCard: AnalyticsEventTitle

    /** Service Page */
    val hasScrolledService: AnalyticsEventTitle
    /**
     * Basket open and close on the service page, kept separate from showBasket and removeFromCart
     * under Basket.
     */
    val hasClosedBasket: AnalyticsEventTitle
    val hasOpenedBasket: AnalyticsEventTitle


}
