/*
 * Backs the checkout overview screen. It loads the restaurant, menu, payment allowances, bank
 * list, order times and feature flags, publishes each through LiveData, and recomputes the
 * validation that drives the order button. loadInitialData must run first because it sets the
 * lateinit restaurantId and validationState that most later methods read. It loads the restaurant
 * before starting the remaining loaders in parallel, then runs a full validation. Later user
 * actions, such as picking a time, switching order mode, editing forms or a login change, re-run a
 * scoped validation that a mutex serialises. Most analytics methods read the current orderMode
 * LiveData and skip tracking while it is null.
 */
package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.getTimeString
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType.V2
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsFormErrorType
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsFormType
import com.telvinor.android.analytics.AnalyticsPaymentMethod
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.R
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddressValidation
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetailsValidation
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutForm
import com.telvinor.android.core.checkout.form.usecase.ValidateDeliveryAddressForm
import com.telvinor.android.core.checkout.form.usecase.ValidatePersonalDetailsForm
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.core.checkout.overview.GetPrefillAddress
import com.telvinor.android.core.checkout.overview.HasPostcodeChangedOnCheckout
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout
import com.telvinor.android.core.checkout.takeawaypay.model.TakeawayPayAllowanceModelView
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.optimizely.usecase.GetGeocodingEmptyResultsHandlerOption
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.optimizely.usecase.IsGeocodingApiEnabled
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.idealbanks.IdealBank
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository
import com.telvinor.android.repositories.idealbanks.IdealBanksRequestParameters
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.fragment.cta.CtaButtonFragment.ButtonState
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetDineInOrderDetails
import com.telvinor.android.usecase.GetGoogleGeocode
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.usecase.UpdateLeanplumUserId
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Constructor parameters marked internal rather than private can also be reached by other code in
 * the same module, not only by this class.
 */
@Suppress("TooManyFunctions", "LargeClass", "LongParameterList")
class CheckoutOverviewViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val menuRepository: MenuRepository,
    private val getUserInfo: GetUserInfo,
    private val restaurantRepository: RestaurantRepository,
    private val idealBanksRepository: IdealBanksRepository,
    internal val getServerTime: GetServerTime,
    private val takeawayPayAllowanceConverter: TakeawayPayAllowanceModelMapper,
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    internal val getSelectedOrderTime: GetSelectedOrderTime,
    private val setSelectedOrderTime: SetSelectedOrderTime,
    internal val getPersonalDetails: GetPersonalDetails,
    internal val getDeliveryAddress: GetDeliveryAddress,
    private val isRestaurantOpen: IsRestaurantOpen,
    internal val validateDeliveryAddressForm: ValidateDeliveryAddressForm,
    internal val validatePersonalDetailsForm: ValidatePersonalDetailsForm,
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    internal val updateSelectedLocation: UpdateSelectedLocationOnCheckout,
    internal val hasPostcodeChangedOnCheckout: HasPostcodeChangedOnCheckout,
    internal val getNewsletterSubscription: GetNewsletterSubscription,
    internal val getNewsletterOptInState: GetNewsletterOptInState,
    internal val getPrefillAddress: GetPrefillAddress,
    internal val getSelectedLocation: GetSelectedLocation,
    internal val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    internal val getDeliveryNote: GetDeliveryNote,
    private val prefillForm: PrefillCheckoutForm,
    internal val getDineInOrderDetails: GetDineInOrderDetails,
    internal val getBasket: GetBasket,
    private val updateLeanplumUserId: UpdateLeanplumUserId,
    private val isSodexoChainedEnabled: IsSodexoChainedEnabled,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val getAgeRestrictionsForProducts: GetAgeRestrictionsForBasket,
    private val isGeocodingApiEnabled: IsGeocodingApiEnabled,
    internal val getGoogleGeocode: GetGoogleGeocode,
    internal val getGeocodingEmptyResultsHandlerOption: GetGeocodingEmptyResultsHandlerOption,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val formErrorTypeMapper: AnalyticsFormErrorTypeMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    // One-shot events fed from repository responses: loadRestaurantData and loadMenu post both
    // kinds, and loadUserInfo posts requestError when its use case fails.
    val requestError = SingleLiveEvent<RequestError>()
    val emergencyMessage = SingleLiveEvent<EmergencyMessage>()
    // Stays false until fetchIsGeocodingEnabled runs during the initial load, and also if the flag
    // lookup fails; createOrder compares addresses only when this is true.
    var isGeocodingEnabled = false
        private set

    // These are exposed as read-only LiveData but created as MutableLiveData, and the class writes
    // them itself through mutable().
    val restaurant: LiveData<Restaurant> = MutableLiveData()
    val menu: LiveData<Menu> = MutableLiveData()
    val idealBanks: LiveData<List<IdealBank>> = MutableLiveData()
    val allowances: LiveData<List<TakeawayPayAllowanceModelView>> = MutableLiveData()
    val isLoadingInitialData: LiveData<Boolean> = MutableLiveData()
    val selectedOrderTime: LiveData<String> = MutableLiveData()
    val availableTimes: LiveData<List<String>> = MutableLiveData()
    val timeSelectionError: LiveData<Boolean> = MutableLiveData()
    val orderButtonState: LiveData<ButtonState> = MutableLiveData()
    // A dedicated LiveData type so the private mutable_2 extension can cast to it and call its
    // banner-specific update.
    val banners: LiveData<List<CheckoutBanner>> = CheckoutBannerLiveData()
    val showDineInSection: LiveData<Boolean> = MutableLiveData()
    val orderMode: LiveData<OrderMode> = MutableLiveData()
    // A SingleLiveEvent, so each createOrder result reaches the observer as a one-shot event
    // rather than replaying.
    val orderToPlace: LiveData<CreateOrderResult> = SingleLiveEvent()
    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()
    val restaurantAddressCard: LiveData<RestaurantAddressCard> = MutableLiveData()
    val formCard: LiveData<FormCard> = MutableLiveData()
    val ageRestrictions: LiveData<List<ProductAgeRestrictionDomainModel>> = MutableLiveData()
    val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData()

    // The first access blocks the calling thread until getOrderFlow answers and falls back to
    // REGULAR on failure; the value is then cached, while updateAddressCard and
    // updateDineInSectionVisibility query the use case again themselves.
    val orderFlow by lazy {
        runBlocking {
            getOrderFlow.execute().successValue() ?: OrderFlow.REGULAR
        }
    }

    // Set by loadInitialData or setRestaurantId; reading it before either call throws
    // UninitializedPropertyAccessException.
    internal lateinit var restaurantId: String
    // Replaced wholesale by initValidationState, and otherwise only reassigned inside validate
    // while the mutex is held.
    private lateinit var validationState: CheckoutValidationState
    // Set only at the very end of the launched initial load, so the guard in loadInitialData
    // rejects repeat calls only after that load has finished.
    private var initialDataLoaded = false
    // These are written by code elsewhere in the module; createOrder forwards googleLat, googleLng
    // and googlePlaceId as they stand, which are 0.0 and null until set.
    var isGeocodingExecuted = false
        internal set
    var googlePlaceId: String? = null
        internal set
    var googleLat: Double = 0.0
        internal set
    var googleLng: Double = 0.0
        internal set
    // Filled from a feature flag during the initial load and left false when the lookup fails.
    var isSodexoChained: Boolean = false
        private set

    // Serialises validate, so a scoped copy of validationState can't start from the same old state
    // as a concurrent one and drop its result.
    private val mutex = Mutex()

    // A second call is ignored after loading completes. The restaurant is loaded and awaited
    // before the other loaders start. The nine loaders then run concurrently in the view model's
    // scope, and awaitAll waits for all of them before the full validation and before the loading
    // flag is cleared.
    fun loadInitialData(restaurantId: String) {
        if (initialDataLoaded) {
            TakeawayLog.log("Tried to initialize CheckoutViewModel after it was already initialized")
            return
        }

        this.restaurantId = restaurantId

        // This must come before the launch so validate never reads an uninitialised
        // validationState.
        initValidationState()

        launch {
            isLoadingInitialData.mutable().postValue(true)

            loadRestaurantData(restaurantId)

            // loadIdealBanks starts its own coroutine and returns at once, so this await does not
            // wait for the bank list itself to arrive.
            listOf(
                async { loadUserInfo() },
                async { loadMenu(restaurantId) },
                async { loadIdealBanks(restaurantId) },
                async { loadOrderTimes(restaurantId) },
                async { loadAgeRestrictions() },
                async { updateDineInSectionVisibility() },
                async { fetchIsSodexoChainedEnabled() },
                async { fetchIsGeocodingEnabled() },
                async { prefillForms() }
            ).awaitAll()

            // Runs the ALL scope once every loader has finished, so the form card and button
            // reflect the loaded data; the restaurant-open check inside validate can still stop it
            // early.
            validate(CheckoutValidationState.ValidationScope.ALL)
            isLoadingInitialData.mutable().postValue(false)
            initialDataLoaded = true
        }
    }

    // Does nothing while the age-verification flag is off or unreadable. When the use case fails,
    // successValue is null and null is posted.
    suspend fun loadAgeRestrictions() {
        if (isAgeVerificationEnabled()) {
            val restrictions = getAgeRestrictionsForProducts.execute(
                GetAgeRestrictionsForBasket.Parameters(restaurantId)
            ).successValue()
            ageRestrictions.mutable().postValue(restrictions)
        }
    }

    fun initValidationState() {
        validationState = CheckoutValidationState()
    }

    // runBlocking persists the mode before the LiveData is posted and validation is launched, so
    // later getOrderMode reads, for example in updateFormCard, already see the new mode.
    fun setOrderMode(orderMode: OrderMode) {
        runBlocking { setOrderMode.execute(orderMode) }
        this.orderMode.mutable().postValue(orderMode)
        validateOrderTime()
    }

    // Uses the REFRESH cache policy. A missing body skips the restaurant and address card updates.
    // The request error and emergency message are posted independently, so one response can
    // deliver a restaurant and a message together.
    internal suspend fun loadRestaurantData(id: String) {
        val response = restaurantRepository.get(
            RestaurantParameters(
                id,
                language
            ),
            cachePolicy = CachePolicy(CachePolicy.Type.REFRESH)
        )

        (response.successBody as RestaurantResponse?)?.let { body ->
            restaurant.mutable().postValue(body.restaurant)
            updateAddressCard(body.restaurant)
        }
        response.requestError?.let { requestError.postValue(it) }
        response.emergencyMessage?.let { emergencyMessage.postValue(it) }
    }

    // A failed flag lookup counts as disabled.
    private suspend fun isAgeVerificationEnabled(): Boolean =
        isAgeVerificationEnabled.execute().successValue() ?: false

    // Assumes both use cases succeed, because an error result makes the Result.Success casts throw
    // ClassCastException.
    private suspend fun updateAddressCard(restaurant: Restaurant) {
        val orderFlow = (getOrderFlow.execute() as Result.Success).value
        val orderMode = (getOrderMode.execute() as Result.Success).value

        val addressString = restaurant.getFormattedAddress(true)
        val hasAddress = addressString.isNotBlank()

        // For example, PICKUP with REGULAR flow and a non-blank address shows the card; DELIVERY,
        // a different flow or a blank address hides it, though the address string is still
        // carried.
        val shouldShowAddressCard = (orderMode == OrderMode.PICKUP && orderFlow == OrderFlow.REGULAR
            && hasAddress)
        val restaurantAddressCard = RestaurantAddressCard(shouldShowAddressCard, addressString)

        // During the initial load, this is where orderMode first receives a value; setOrderMode is
        // the other writer.
        this@CheckoutOverviewViewModel.orderMode.mutable().postValue(orderMode)
        this@CheckoutOverviewViewModel.restaurantAddressCard.mutable().postValue(restaurantAddressCard)
    }

    // Menus from a response without a body are skipped. Otherwise the menu's category order times
    // are checked against server time before the menu is posted, and the cast assumes
    // getServerTime succeeds.
    internal suspend fun loadMenu(restaurantId: String) {
        val menuResponse = menuRepository.get(
            MenuParameters(
                restaurantId,
                language
            ),
            true
        )
        (menuResponse.successBody as MenuResponse?)?.let { body ->
            val serverTime = (getServerTime.execute() as Result.Success).value
            body.menu.validateCategoriesOrderTime(serverTime)
            menu.mutable().postValue(body.menu)
        }
        menuResponse.requestError?.let { requestError.postValue(it) }
        menuResponse.emergencyMessage?.let { emergencyMessage.postValue(it) }
    }

    // Maps the user's allowances and decides which are ticked, then posts only when the result
    // differs from the current list.
    internal suspend fun loadUserInfo() {
        val result = getUserInfo.execute()

        if (result is Result.Success) {
            val takeawayPayAllowances = takeawayPayAllowanceConverter
                .mapToView(result.value.takeawayPay)

            // On the first load nothing is stored yet, so allowances with a positive amount start
            // ticked. For example, amounts 5.00 and 0 give true and false.
            if (allowances.value == null) {
                takeawayPayAllowances.forEach { allowance ->
                    allowance.isChecked = allowance.amount > BigDecimal.ZERO
                }
            } else {
                // On reloads, each allowance keeps its previous ticked state, matched by id; an id
                // not seen before starts unticked.
                takeawayPayAllowances.forEach { takeawayPayAllowance ->
                    takeawayPayAllowance.isChecked = allowances.value
                        ?.find { it.id == takeawayPayAllowance.id }
                        ?.isChecked ?: false
                }
            }

            // The comparison uses equals, so an unchanged list is not posted again.
            if (takeawayPayAllowances != allowances.value) {
                allowances.mutable().postValue(takeawayPayAllowances)
            }
        } else if (result is Result.Error) {
            // When the cause is not a RequestError, the as? cast yields null and null is posted.
            requestError.postValue(result.cause as? RequestError)
        }
    }

    private suspend fun updateDineInSectionVisibility() {
        // The cast assumes getOrderFlow succeeds; the dine-in section is shown only for the
        // DINE_IN flow.
        showDineInSection.mutable().postValue((getOrderFlow.execute() as Result.Success).value == OrderFlow.DINE_IN)
    }

    private suspend fun fetchIsSodexoChainedEnabled() {
        isSodexoChained = isSodexoChainedEnabled.execute().successValue() ?: false
    }

    private suspend fun fetchIsGeocodingEnabled() {
        isGeocodingEnabled = isGeocodingApiEnabled.execute().successValue() ?: false
    }

    // A closed restaurant, including a failed open check, blocks the order and leaves
    // validationState untouched. Otherwise, under the mutex, a scoped call recomputes one part
    // through copy while ALL rebuilds all three parts. The form card and button are then refreshed
    // from the new state.
    private suspend fun validate(type: CheckoutValidationState.ValidationScope = CheckoutValidationState.ValidationScope.ALL) {
        if (!isRestaurantOpen()) {
            setRestaurantClosed()
            return
        }

        mutex.withLock {
            validationState = when (type) {
                CheckoutValidationState.ValidationScope.PERSONAL_DETAILS -> {
                    validationState.copy(personalDetailsIsValid = isPersonalDetailsValid())
                }

                CheckoutValidationState.ValidationScope.DELIVERY_ADDRESS -> {
                    validationState.copy(deliveryAddressIsValid = isDeliveryAddressValid())
                }

                CheckoutValidationState.ValidationScope.ORDER_TIME -> {
                    validationState.copy(orderTimeIsValid = isOrderTimeValid())
                }

                CheckoutValidationState.ValidationScope.ALL -> {
                    CheckoutValidationState(
                        isPersonalDetailsValid(),
                        isDeliveryAddressValid(),
                        isOrderTimeValid()
                    )
                }
            }

            updateFormCard()

            // In FULL_FORM mode the button is always enabled. In any other mode, including a null
            // form mode, it follows validationState.isValid().
            val isOrderButtonEnabled = if (!isFullForm()) {
                validationState.isValid()
            } else {
                true
            }
            setOrderButtonState(isOrderButtonEnabled)
        }
    }

    private suspend fun setOrderButtonState(orderButtonEnabled: Boolean) {
        // Assigning value directly must happen on the main thread, which is why this switches
        // dispatcher instead of using postValue.
        withContext(dispatchers.main) {
            orderButtonState.mutable().value =
                if (orderButtonEnabled) ButtonState.ENABLED else ButtonState.DISABLED
        }
    }

    private suspend fun isRestaurantOpen(): Boolean {
        val restaurantOpen = isRestaurantOpen.execute(IsRestaurantOpen.Parameters(restaurantId)).successValue()
        // A null result from a failed use case is treated as closed.
        return restaurantOpen ?: false
    }

    // The cast assumes getOrderMode succeeds; a failed description lookup yields an empty string.
    private suspend fun updateFormCard() {
        val orderMode = (getOrderMode.execute() as Result.Success).value
        val formDescription = getCheckoutFormDescription.execute().successValue() ?: ""
        val isFormValid = validationState.isFormValid()

        formCard.mutable().postValue(FormCard(formDescription, orderMode, isFormValid))
    }

    // Each returned validation entry is sent to analytics and logged; a failed use case yields an
    // empty list.
    private suspend fun isPersonalDetailsValid(): List<PersonalDetailsValidation> {
        val personalDetailsValidation = validatePersonalDetailsForm.execute().successValue()

        personalDetailsValidation?.forEach {
            trackFormErrorsIfAny(it)
            TakeawayLog.log("Checkout personal details validation ${it::class.java.name}: $it")
        }

        return personalDetailsValidation ?: emptyList()
    }

    // Same pattern as the personal details check, scoped to the current restaurant.
    private suspend fun isDeliveryAddressValid(): List<DeliveryAddressValidation> {
        val deliveryAddressValidation = validateDeliveryAddressForm.execute(
            ValidateDeliveryAddressForm.Parameters(restaurantId)
        ).successValue()

        deliveryAddressValidation?.forEach {
            trackFormErrorsIfAny(it)
            TakeawayLog.log("Checkout delivery address validation ${it::class.java.name}: $it")
        }

        return deliveryAddressValidation ?: emptyList()
    }

    // Returns whether the selected time can be ordered. ASAP becomes the current server time
    // string. A missing time flags the time error and fails. An error result from the basket check
    // throws IllegalStateException, which leaves validate, and withLock releases the mutex on the
    // way out. Otherwise an empty list clears the error and passes; any unavailable product
    // disables the button, shows a banner, tracks the error and fails.
    internal suspend fun isOrderTimeValid(): Boolean {
        var selectedTime = getSelectedOrderTime.execute(
            GetSelectedOrderTime.Params(restaurantId)
        ).successValue()

        // "ASAP" is resolved to the current server time
        if (selectedTime == "ASAP") {
            // The cast assumes getServerTime succeeds.
            selectedTime = (getServerTime.execute() as Result.Success).value.getTimeString()
        }

        if (selectedTime == null) {
            timeSelectionError.mutable().postValue(true)
            return false
        }

        val unavailableProductsForTime =
            getUnavailableProductsForBasket.execute(
                GetUnavailableProductsForBasket.Parameters(selectedTime, restaurantId)
            )

        if (unavailableProductsForTime is Result.Error) {
            throw IllegalStateException("getUnavailableProductsForBasket error occurred")
        }

        val unavailableProductTimes = unavailableProductsForTime.successValue()

        if (unavailableProductTimes.isNullOrEmpty()) {
            withContext(dispatchers.main) {
                timeSelectionError.mutable().value = false
            }
            return true
        } else {
            // Each unavailable entry keeps its product name and time period, so the banner can
            // list them.
            val productsNotAvailable = unavailableProductTimes.map {
                ProductNotAvailableForTime(it.productName, it.timePeriod)
            }

            withContext(dispatchers.main) {
                orderButtonState.mutable().value = ButtonState.DISABLED
                banners.mutable().update(
                    productNotAvailable = CheckoutBanner.ProductNotAvailable(productsNotAvailable)
                )
            }
            trackDeliveryTimeValidationError()
            return false
        }
    }

    // The mapper takes any validation object; a null tag means nothing to report. Tracking is also
    // skipped while orderMode is still unset.
    private fun trackFormErrorsIfAny(validation: Any) {
        val errorAndFieldTag = formErrorTypeMapper.mapValidationTypeToAnalyticsFieldAndError(validation)

        val orderMode = orderMode.value

        if (errorAndFieldTag != null && orderMode != null) {
            trackingManager.trackHasFormError(
                analyticsTitleManager.hasFormError,
                errorAndFieldTag,
                AnalyticsFormType.CHECKOUT,
                deliveryTypeMapper.map(orderMode),
                V2
            )
        }
    }

    private fun trackDeliveryTimeValidationError() {
        val orderMode = orderMode.value

        if (orderMode != null) {
            // The error tag is built from the two enum values joined by a hyphen.
            trackingManager.trackHasFormError(
                analyticsTitleManager.hasFormError,
                "${AnalyticsCheckoutFieldName.DELIVERY_TIME}-${AnalyticsFormErrorType.INVALID}",
                AnalyticsFormType.CHECKOUT,
                deliveryTypeMapper.map(orderMode),
                V2
            )
        }
    }

    private suspend fun prefillForms() {
        // A failed prefill posts null, which makes both isFullForm and isSummarisedForm false.
        checkoutFormMode.mutable().postValue(prefillForm.execute().successValue())
    }

    fun updateTakeawayPay() {
        // Reloading keeps the ticked state of allowances already shown, through the branch in
        // loadUserInfo.
        launch { loadUserInfo() }
    }

    // Each of these launches a scoped validation, so only the matching part of validationState is
    // recomputed.
    fun validateDeliveryAddress() {
        launch { validate(CheckoutValidationState.ValidationScope.DELIVERY_ADDRESS) }
    }

    fun validatePersonalDetails() {
        launch { validate(CheckoutValidationState.ValidationScope.PERSONAL_DETAILS) }
    }

    fun validateOrderTime() {
        launch { validate(CheckoutValidationState.ValidationScope.ORDER_TIME) }
    }

    fun setRestaurantClosed() {
        // BLOCKED is separate from the DISABLED state that failed validation sets.
        orderButtonState.mutable().postValue(ButtonState.BLOCKED)
        banners.mutable().update(CheckoutBanner.RestaurantClosed())
    }

    // Fire-and-forget: a missing body, for example after a failed load, leaves idealBanks
    // unchanged.
    fun loadIdealBanks(restaurantId: String) {
        launch {
            idealBanksRepository.load(IdealBanksRequestParameters(restaurantId)).successBody?.let {
                idealBanks.mutable().postValue(it.mapBanks())
            }
        }
    }

    // A failed lookup returns early and leaves the time LiveData untouched.
    suspend fun loadOrderTimes(restaurantId: String) {
        val orderTimes = getAvailableTimes.execute(
            GetAvailableTimesForOrder.Params(restaurantId)
        ) as? Result.Success ?: return
        val deliveryOrderTimes = orderTimes.value

        // availableTimes is set synchronously on main because selectTime reads
        // availableTimes.value right away and would return early if a posted value hadn't arrived.
        withContext(dispatchers.main) {
            availableTimes.mutable().value = deliveryOrderTimes
            timeSelectionError.mutable().value = deliveryOrderTimes.isEmpty()
        }

        val selectedOrderTime = getSelectedOrderTime.execute(
            GetSelectedOrderTime.Params(restaurantId)
        ).successValue()

        // The stored time is kept only if it is still offered. For example, with times ASAP and
        // 12:30 and a stored 13:00, ASAP is chosen. With 12:30 and 12:45 and nothing stored, the
        // selection is cleared and the time error is raised.
        if (selectedOrderTime != null &&
            deliveryOrderTimes.contains(selectedOrderTime)
        ) {
            selectTime(selectedOrderTime)
        } else {
            if (!deliveryOrderTimes.contains("ASAP")) {
                this.selectedOrderTime.mutable().postValue(null)
                timeSelectionError.mutable().postValue(true)
            } else {
                selectTime("ASAP")
            }
        }
    }

    // Ignored until order times are loaded. The time is persisted first, then an ORDER_TIME
    // validation is launched as a separate coroutine. The label is posted without waiting for that
    // validation to finish.
    fun selectTime(time: String) {
        if (availableTimes.value.isNullOrEmpty()) {
            return
        }

        launch {
            setSelectedOrderTime.execute(
                SetSelectedOrderTime.Params(restaurantId, time)
            )

            validateOrderTime()

            // For ASAP the LiveData holds the translated label, not the raw value.
            selectedOrderTime.mutable().postValue(
                if (time == "ASAP") {
                    getTranslatedText("general", "generic", "today_asap_label")
                } else {
                    time
                }
            )
        }
    }

    fun setSelectedTimeIndex(index: Int) {
        // List.get throws IndexOutOfBoundsException for an index outside the loaded list.
        availableTimes.value?.get(index)?.let { selectTime(it) }
    }

    fun getSelectedTimeIndex(): Int {
        // indexOf yields -1 when the current label is not in the list; 0 is returned only when no
        // times are loaded.
        return availableTimes.value?.indexOf(selectedOrderTime.value) ?: 0
    }

    // After login state changes, the forms are prefilled again and fully validated, and the
    // loading flag is cleared in case the screen showed it.
    fun onAuthenticationChanged() {
        launch {
            prefillForms()
            validate()
            isLoadingInitialData.mutable().postValue(false)
        }
    }

    // Builds the error empty state from the error drawable and translated title, description and
    // button text.
    fun onInternetConnectionError() {
        initializationError.mutable().postValue(
            EmptyStateUiModel(
                R.drawable.ic_emptystate_error,
                getTranslatedText("orders", "empty_state", "error_title"),
                getTranslatedText("takeaway", "general", "connection_error_description"),
                getTranslatedText(
                    "orders",
                    "empty_state",
                    "error_button"
                )
            )
        )
    }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    // Collects the data needed to place an order and posts it as one event. A blank postcode is
    // sent as null. The warning popup is requested only when geocoding is enabled, a delivery
    // address exists, and it differs from the prefill address. hasPostcodeChanged is always sent
    // as false here.
    @Deprecated(message = "Only for temporary use until placeorder usecase is created")
    fun createOrder() {
        launch {
            val postcode = getSelectedLocation.execute().successValue()?.postcode
            val postCodeToSend = postcode?.ifBlank { null }

            val prefillAddress = getPrefillAddress.execute().successValue()
            val deliveryAddress = getDeliveryAddress.execute().successValue()
            val doShowWarningPopUp = deliveryAddress
                ?.takeIf { isGeocodingEnabled }
                ?.let { isAddressChanged(prefillAddress, it) }

            orderToPlace.mutable().postValue(
                WithWarningPopup(
                    doShowWarningPopUp = doShowWarningPopUp ?: false,
                    latitude = googleLat,
                    longitude = googleLng,
                    googlePlaceId = googlePlaceId,
                    postCodeToSend = postCodeToSend,
                    hasPostcodeChanged = false
                )
            )
        }
    }

    // True when there is no prefill address or when city, street with house number or postcode
    // differ. For example, a prefill postcode of 1234 against a current null postcode counts as
    // changed.
    internal fun isAddressChanged(
        prefillAddress: PrefillAddress?,
        currentAddress: DeliveryAddress
    ) = prefillAddress == null ||
        prefillAddress.city != currentAddress.city.text ||
        prefillAddress.streetNameAndHouseNumber != currentAddress.streetNameAndHouseNumber.text ||
        prefillAddress.postcode != currentAddress.postcode?.text

    // A null email is passed on as an empty string.
    fun setLeanplumUserId(userEmail: String?) = launch { updateLeanplumUserId.execute(userEmail ?: "") }

    fun updateSelectedLocation() {
        // Blocks the calling thread until the selected location update completes, passing null as
        // the parameter.
        runBlocking {
            updateSelectedLocation.execute(null)
        }
    }

    // Only ticked allowances with an amount above zero are returned; while no allowances are
    // loaded, the mapper receives null.
    fun getCheckedTakeawayAllowances(): List<TakeawayPayAllowance> =
        takeawayPayAllowanceConverter.mapToDataModel(
            allowances.value?.filter { it.isChecked && it.amount > BigDecimal.ZERO }
        )

    // True when at least one allowance is ticked and has a positive amount.
    fun isTakeawayPayActive(): Boolean = getCheckedTakeawayAllowances().isNotEmpty()

    fun isAnyTakeawayPaySelectedWithAmount() = getCheckedTakeawayAllowances().isNotEmpty()

    // Both form-mode checks are false while checkoutFormMode is null.
    fun isSummarisedForm() = checkoutFormMode.value == CheckoutFormMode.SUMMARIZED

    fun isFullForm() = checkoutFormMode.value == CheckoutFormMode.FULL_FORM

    // These block the caller on getOrderMode; a failed lookup makes both return false.
    fun isDineIn() = runBlocking { getOrderMode.execute().successValue() == OrderMode.DINE_IN }

    fun isDelivery() = runBlocking { getOrderMode.execute().successValue() == OrderMode.DELIVERY }

    // The cast lets banner-specific update calls compile. JvmName gives the extension a distinct
    // JVM method name, since its generic receiver type erases to plain LiveData in bytecode.
    @JvmName("mutable_2")
    private fun LiveData<List<CheckoutBanner>>.mutable() = this as CheckoutBannerLiveData

    // Like most trackers below, this sends nothing while orderMode has no value yet.
    fun trackHasOpenedBasket() {
        orderMode.value?.let {
            trackingManager.trackHasOpenedBasket(
                analyticsTitleManager.hasOpenedBasket,
                AnalyticsScreenName.CHECKOUT,
                deliveryTypeMapper.map(it),
                V2
            )
        }
    }

    fun trackHasExpandedAddressCard() {
        orderMode.value?.let {
            trackingManager.trackHasClickedAddressCard(
                analyticsTitleManager.hasClickedAddressCard,
                deliveryTypeMapper.map(it),
                V2
            )
        }
    }

    // The card-expansion trackers only choose the card name and share trackHasExpandedCard.
    fun trackHasExpandedDeliveryTimeCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.DELIVERY_TIME
        )
    }

    fun trackHasExpandedPickupAddressCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.PICKUP_ADDRESS
        )
    }

    fun trackHasExpandedPickupTimeCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.PICKUP_TIME
        )
    }


    fun trackHasExpandedPaymentCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.PAYMENT
        )
    }

    fun trackHasExpandedVoucherCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.VOUCHER
        )
    }

    fun trackHasExpandedTakeawayPayCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.TAKEAWAY_PAY
        )
    }

    // The current order mode is mapped to the analytics delivery type; nothing is sent while it is
    // null.
    private fun trackHasExpandedCard(cardName: AnalyticsCheckoutCardName) {
        orderMode.value?.let {
            trackingManager.trackHasExpandedCard(
                analyticsTitleManager.hasExpandedCard,
                cardName,
                deliveryTypeMapper.map(it),
                V2
            )
        }
    }

    // Reports an error shown on the address and personal details card; the delivery time and
    // pickup time variants below differ only in card name.
    fun trackHasSeenFormCardError(errorMessage: String) {
        orderMode.value?.let {
            trackingManager.trackHasSeenCardError(
                analyticsTitleManager.hasSeenCardError,
                errorMessage,
                AnalyticsCheckoutCardName.ADDRESS_AND_PERSONAL_DETAILS,
                V2,
                deliveryTypeMapper.map(it)
            )
        }
    }

    fun trackHasSeenDeliveryTimeCardError(errorMessage: String) {
        orderMode.value?.let {
            trackingManager.trackHasSeenCardError(
                analyticsTitleManager.hasSeenCardError,
                errorMessage,
                AnalyticsCheckoutCardName.DELIVERY_TIME,
                V2,
                deliveryTypeMapper.map(it)
            )
        }
    }

    fun trackHasSeenPickupTimeCardError(errorMessage: String) {
        orderMode.value?.let {
            trackingManager.trackHasSeenCardError(
                analyticsTitleManager.hasSeenCardError,
                errorMessage,
                AnalyticsCheckoutCardName.PICKUP_TIME,
                V2,
                deliveryTypeMapper.map(it)
            )
        }
    }

    // A null message is reported as a single hyphen.
    fun trackHasSeenErrorMessage(errorMessage: String?) {
        orderMode.value?.let {
            trackingManager.trackHasSeenErrorMessage(
                analyticsTitleManager.hasSeenErrorMessage,
                errorMessage ?: "-",
                V2,
                deliveryTypeMapper.map(it)
            )
        }
    }

    fun trackHasSeenErrorPopup(errorMessage: String, action: String) {
        orderMode.value?.let {
            trackingManager.trackHasSeenErrorPopup(
                analyticsTitleManager.hasSeenErrorPopup,
                AnalyticsScreenName.CHECKOUT,
                errorMessage,
                action,
                deliveryTypeMapper.map(it),
                V2
            )
        }
    }

    // Uses the mode passed in rather than the LiveData, so it is tracked even before orderMode
    // holds a value.
    fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        trackingManager.trackOrderModeSwitch(
            analyticsTitleManager.switchOrderMode,
            deliveryTypeMapper.map(orderMode),
            AnalyticsScreenName.CHECKOUT
        )
    }

    // Sends the payment method without any order mode, so it doesn't depend on orderMode being
    // set.
    fun trackHasSavedPaymentMethod(paymentMethod: AnalyticsPaymentMethod) {
        trackingManager.trackHasSavedPaymentMethod(
            analyticsTitleManager.hasSavedPaymentMethod,
            paymentMethod)
    }

    // Passes the screen name resource straight through to the tracking manager.
    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    // Reports a geocoding fallback. coordinatesAvailable picks the Available or Empty label; an
    // emptyCoordinatesMethod of nothing maps to the empty-results label, and any other value maps
    // to the forced-update label.
    internal fun trackGeolocationFallback(
        isSuccess: Boolean,
        reason: FallbackReason,
        coordinatesAvailable: Boolean,
        emptyCoordinatesMethod: String
    ) {
        trackingManager.trackHasUsedGeolocationFallback(
            analyticsTitleManager.hasUsedGeolocationFallback,
            FallbackType.GEOCODING,
            isSuccess,
            reason,
            AnalyticsScreenName.CHECKOUT,
            if (coordinatesAvailable) GEOCODING_TRACKING_COORDINATES_AVAILABLE else GEOCODING_TRACKING_COORDINATES_EMPTY,
            if (emptyCoordinatesMethod == "nothing") GEOCODING_TRACKING_EMPTY_RESULTS else GEOCODING_TRACKING_FORCE_UPDATE
        )
    }

    // Looks text up through the static TextProvider using page, section and key.
    private fun getTranslatedText(page: String, section: String, key: String) = TextProvider.get(page, section, key)

    // Fixed labels sent with the geocoding fallback event.
    companion object {
        private const val GEOCODING_TRACKING_COORDINATES_AVAILABLE = "Available"
        private const val GEOCODING_TRACKING_COORDINATES_EMPTY = "Empty"
        private const val GEOCODING_TRACKING_EMPTY_RESULTS = "send zero"
        private const val GEOCODING_TRACKING_FORCE_UPDATE = "fored_input"
    }
}
