/*
 * Turns what the user types into a ranked list of candidate locations, and turns a chosen
 * candidate into the location used for the restaurant list. Text posted through predict() flows
 * into query, which feeds the postcode candidate, debounced Google autocomplete, saved user
 * addresses and location history. updateNominatimResults merges these with the device location
 * into autocompleteResult and adds header and marker decorations. submit() writes the chosen entry
 * into selectedLocation, which SelectedNominatimObserver watches. getRestaurantListLocation
 * resolves each candidate type through geocode, place details or reverse geocode calls, stores a
 * prefill address, and reports house-number, ambiguity and request errors through one-shot events.
 * Country changes reset the query, suggestions and address lists, and the first country emission
 * starts the initial location load.
 */
package com.telvinor.android.core.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.common.api.ApiException
import com.telvinor.android.byIso
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.country.ChangeCountry
import com.telvinor.android.util.debounce
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.optimizely.experiment.ExperimentManager
import com.telvinor.android.optimizely.experiment.ExperimentResult
import com.telvinor.android.optimizely.experiment.SavedUserAddressOnTop
import com.telvinor.android.optimizely.experiment.Variation
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.getMacroState
import com.telvinor.android.repositories.config.country.stateList
import com.telvinor.android.repositories.config.country.hasAmbiguousAddresses
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.useCoordinatesOnly
import com.telvinor.android.repositories.config.country.useReverseGeocode
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.DecorationType
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubAreaNominatim
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.util.SingleLiveEvent
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All dependencies come through the constructor except clientIdsRepository, which is
 * field-injected. googleApiKeyFallback is the Google key used whenever the country config has no
 * usable key.
 */
class AddressSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    internal val locationHistoryRepository: LocationHistoryRepository,
    private val autocompleteRepository: GoogleAutocompleteRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val detailsRepository: GoogleDetailsRepository,
    private val geocodeRepository: GeocodeRepository,
    internal val getUserAddresses: GetUserAddresses,
    internal val locationProvider: UserLocationProvider,
    internal val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val userRepository: UserRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    internal val countryRepository: CountryRepository,
    private val changeCountry: ChangeCountry,
    private val googleApiKeyFallback: String,
    private val formatAddress: AddressFormatter,
    private val experimentManager: ExperimentManager,
    internal val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Field-injected and lateinit, so it must be set before getRestaurantListLocation handles a
     * UserLocationNominatim for a logged-out user. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    // AB Test setUp
    private var savedABTestOnTop: ExperimentResult? = null

    /**
     * Reads the key from the country held by configRepository. A missing key and the literal "0"
     * both fall back to googleApiKeyFallback. geocodeFormattedAddress makes the same choice but
     * reads the country from countryRepository.
     */
    internal fun getGoogleKey(): String {
        val googleKey = configRepository.getCountry()?.autocompleteInfo?.googleAutocomplete?.key
        return if (googleKey == null || googleKey == "0") googleApiKeyFallback else googleKey
    }

    /**
     * Autocomplete session token shared by autocomplete and place details requests. It is created
     * on the first autocomplete call and reused for later keystrokes. getRestaurantListLocation
     * resets it to null once a geocode or details response is handled, so the next search starts a
     * new session.
     */
    private var sessionToken: String? = null

    /**
     * Holds the running autocomplete request so that a newer debounced query can cancel it before
     * starting its own.
     */
    private var autocompleteJob: Job? = null

    /**
     * Exposed as read-only LiveData. setFragmentVisible writes it through mutable(), and init sets
     * it to false through mediator() whenever a restaurant list location is produced.
     */
    val fragmentVisible: LiveData<Boolean> = MediatorLiveData<Boolean>()

    /**
     * Current search text. Every country change resets it to the empty string, and init also
     * clears it after each restaurant list location, so each new search starts empty.
     */
    val query: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(configRepository.countryLiveData) {
            postValue("")
        }
    }

    /**
     * Holds the username-or-email and credentials pair of the signed-in user, or null when signed
     * out. Every change reloads allUserAddresses.
     */
    @Deprecated("To be replaced when user auth repository is created")
    var user: MutableLiveData<Pair<String, String>?> = MutableLiveData()

    /**
     * Loads the country list, switches the active country to isoCode and then fires the
     * country-changed event, in that order inside one coroutine.
     */
    @Deprecated("Only for use in location demo")
    fun setCountry(isoCode: String) {
        launch {
            // Called only so the country list is loaded before the change; its success body is not
            // used.
            configRepository.loadCountries().successBody
            changeCountry.execute(ChangeCountry.Parameters(isoCode))
            notifyCountryChanged()
        }
    }

    /**
     * Recomputed on every country change and every query change, so the postcode candidate always
     * matches the current text and the current country's rules.
     */
    val postcodeNominatim: MediatorLiveData<PostcodeNominatim?> = MediatorLiveData<PostcodeNominatim?>().apply {
        addSource(configRepository.countryLiveData) {
            updatePostcodeNominatim()
        }
        addSource(query) {
            updatePostcodeNominatim()
        }
    }

    /**
     * A country change clears the suggestions at once. Query changes arrive debounced by 350 ms,
     * so typing "berl" quickly sends one request for "berl" instead of one request per letter.
     */
    val autocompleteNominatims: MediatorLiveData<List<AutocompleteNominatim>> = MediatorLiveData<List<AutocompleteNominatim>>().apply {
        addSource(configRepository.countryLiveData) {
            postValue(listOf())
        }
        addSource(query.debounce(350)) {
            // Cancels the previous request before launching a new one, so an older, slower request
            // is stopped before newer suggestions are fetched.
            autocompleteJob?.cancel()
            it?.let { query ->
                autocompleteJob = launch {
                    // The network call runs on the io dispatcher, and the suggestions are posted
                    // from the coroutine launched on the view model scope.
                    val suggestions = withContext(dispatchers.io) {
                        getAutocompleteSuggestions(query)
                    }
                    postValue(suggestions)
                }
            } ?: postValue(listOf())
        }
    }

    val userLocationNominatim = MediatorLiveData<UserLocationNominatim?>()

    /**
     * All saved addresses of the signed-in user for the current country. The list is reloaded when
     * either the country or user changes, and userAddressNominatims filters it.
     */
    internal val allUserAddresses = MediatorLiveData<List<UserAddressNominatim>>().apply {
        addSource(configRepository.countryLiveData) {
            updateUserAddressList()
        }
        addSource(user) {
            updateUserAddressList()
        }
    }

    /**
     * Filtered view of allUserAddresses, recomputed when either the query or the full list
     * changes.
     */
    val userAddressNominatims = MediatorLiveData<List<UserAddressNominatim>>().apply {
        addSource(query) {
            filterUserAddresses()
        }
        addSource(allUserAddresses) {
            filterUserAddresses()
        }
    }

    /**
     * switchMap swaps the observed history source on each query. Queries of three or more
     * characters run a search, while shorter or null queries get the full history for the country.
     * For example, "am" lists everything and "ams" runs a search.
     */
    val locationHistoryNominatims: LiveData<List<LocationHistoryNominatim>> =
        Transformations.switchMap(query) { queryString ->
            val country = countryRepository.country
            val isoCode = country?.isoCode
            return@switchMap if (country != null && isoCode != null) {
                val result = if (queryString != null && queryString.length >= 3) {
                    locationHistoryRepository.search(isoCode, queryString)
                } else {
                    locationHistoryRepository.get(isoCode)
                }
                // A null repository result yields an empty MutableLiveData that never emits, so
                // the history list stays without a value. A missing country does the same.
                result ?: MutableLiveData()
            } else {
                MutableLiveData()
            }
        }

    /**
     * Candidate the user submitted. It is declared read-only but is written through mutable() in
     * submit and through mediator() in init, where the first country emission sets it to null.
     */
    val selectedLocation: LiveData<Nominatim?> = MediatorLiveData<Nominatim?>()

    // The location the user chose last, which a new load of the initial location selects again
    internal var lastSelectedLocation: Nominatim? = null

    /**
     * Each selectedLocation change is handed to SelectedNominatimObserver together with this view
     * model. selectSubArea also posts here directly, bypassing selectedLocation.
     */
    val selectedRestaurantListLocation: LiveData<RestaurantListLocation?> =
        MediatorLiveData<RestaurantListLocation?>().apply {
            addSource(selectedLocation, SelectedNominatimObserver(this@AddressSearchViewModel))
        }

    /**
     * Posted with the formatted address when geocoding an autocomplete result returns any
     * candidate without a postcode.
     */
    val houseNumberRequired = MutableLiveData<String>()

    /**
     * One-shot event carrying several geocode candidates when an autocomplete result resolves to
     * more than one address. The GeocodeNominatim branch of getRestaurantListLocation handles such
     * candidates.
     */
    val ambiguousAddressOptions: LiveData<List<GeocodeNominatim>> = SingleLiveEvent<List<GeocodeNominatim>>()

    /**
     * Combined list shown to the user. A change in any of the five inputs rebuilds the whole list
     * through updateNominatimResults, which reads the current values of all of them.
     */
    val autocompleteResult = MediatorLiveData<List<Nominatim>>().apply {
        addSource(postcodeNominatim) {
            updateNominatimResults()
        }
        addSource(userLocationNominatim) {
            updateNominatimResults()
        }
        addSource(userAddressNominatims) {
            updateNominatimResults()
        }
        addSource(autocompleteNominatims) {
            updateNominatimResults()
        }
        addSource(locationHistoryNominatims) {
            updateNominatimResults()
        }
    }

    /**
     * One-shot events for request failures, country change, unsupported country, location
     * permission and a missing selection.
     */
    val requestError = SingleLiveEvent<RequestError>()
    val notifyCountryChanged: LiveData<Unit> = SingleLiveEvent<Unit>()
    val unsupportedCountry = SingleLiveEvent<Unit>()
    val locationPermissionRequired = SingleLiveEvent<Unit>()
    val noLocationSelected: LiveData<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * This block must stay below the property declarations it uses. Kotlin runs initializers and
     * init blocks in textual order, so moving it up would reach properties that are still null.
     */
    init {
        // Each restaurant list location that is produced clears the search text, which in turn
        // recomputes the postcode, history and filtered address lists.
        query.addSource(selectedRestaurantListLocation) {
            query.postValue("")
        }
        // Marks the fragment as not visible once a restaurant list location is produced.
        fragmentVisible.mediator().addSource(selectedRestaurantListLocation) {
            fragmentVisible.mutable().postValue(false)
        }
        // Only the first country emission clears the selection and loads the initial location. The
        // source removes itself at the end, so later country changes do not trigger this again.
        selectedLocation.mediator().addSource(configRepository.countryLiveData) {
            selectedLocation.mutable().postValue(null)
            // don't load location in menu deeplinkType
            if (DeepLinkType.MENU != deepLinkRepository.getDeepLink()?.deepLinkType) {
                loadInitialLocation()
            }
            selectedLocation.mediator().removeSource(configRepository.countryLiveData)
        }
    }

    @JvmOverloads
    fun loadInitialLocation(useLocationServices: Boolean = true) {
        // Work is skipped only when a location is already selected and useLocationServices is
        // false. With the default true it always launches, so a call with false fills an empty
        // selection without replacing an existing one.
        if (selectedLocation.value == null || useLocationServices) {
            launch {
                loadInitialLocationCoroutine(useLocationServices)
            }
        }
    }

    /**
     * Signed-out users get an empty list at once. Signed-in users need a known country; with no
     * country nothing is posted and the previous list stays.
     */
    internal fun updateUserAddressList() {
        if (user.value == null) {
            allUserAddresses.postValue(emptyList())
        } else {
            val country = countryRepository.country
            country?.let {
                launch {
                    updateUserAddressListCoroutine(it)
                }
            }
        }
    }

    /**
     * Queries shorter than three characters keep every address: "ma" keeps all of them, while
     * "main" keeps only addresses containing "main" in any case. If allUserAddresses has no value
     * yet, the filter yields null and null is posted.
     */
    internal fun filterUserAddresses() {
        val queryString = query.value
        val filteredAddresses =
            allUserAddresses.value?.filter {
                queryString == null
                    || queryString.length < 3
                    || it.formattedAddress.contains(queryString, ignoreCase = true)
            }
        userAddressNominatims.postValue(filteredAddresses)
    }

    /**
     * Builds the list in a fixed order. The device location comes first if it matches, then saved
     * and recent addresses in the order set by the experiment, then a SUGGESTIONS header followed
     * by the postcode candidate and the autocomplete results with a BY_GOOGLE marker after them.
     * The whole list is rebuilt on every call.
     */
    internal fun updateNominatimResults() {
        val result = mutableListOf<Nominatim>().apply {
            userLocationNominatim.value?.let {
                val queryValue = query.value

                // For queries of at least three characters, a successful location is kept only
                // when its street, city or postcode contains the query, ignoring case. For
                // example, query "ber" keeps a location whose city is "Berlin".
                val includeResult =
                    when (val locationResult = it.locationResult) {
                        is UserLocationSuccess ->
                            if (queryValue != null && queryValue.length >= 3) {
                                it.address?.street?.contains(queryValue, ignoreCase = true) == true
                                        || it.address?.city?.contains(queryValue, ignoreCase = true) == true
                                        || it.address?.postcode?.contains(queryValue, ignoreCase = true) == true
                            } else {
                                // Always add location for short or empty queries
                                true
                            }
                        // When there is no result yet, or one of the listed failures, the entry
                        // appears only while the query is null or blank, so it disappears once the
                        // user types. Any other result type is left out.
                        null, is LocationPermissionRequired, is LocationServicesDisabled, is TimeoutError ->
                            queryValue.isNullOrBlank()
                        else -> false
                    }
                if (includeResult) {
                    add(it)
                }
            }
            // savedABTestOnTop is set in setFragmentVisible. Until then it is null and recent
            // addresses come first; only VARIATION_1 puts saved addresses first.
            if (savedABTestOnTop?.variation == Variation.VARIATION_1) {
                val savedAddresses = getUserAddressNominatims()

                val recentsAddresses = getLocationHistoryNominatims()
                addAll(savedAddresses + recentsAddresses)
            } else {
                val recentsAddresses = getLocationHistoryNominatims()
                val savedAddresses = getUserAddressNominatims()

                addAll(recentsAddresses + savedAddresses)
            }


            // Suggestions are collected separately so that the SUGGESTIONS header is added only
            // when there is at least one postcode or autocomplete entry.
            val suggestions = mutableListOf<Nominatim>().apply {
                postcodeNominatim.value?.let {
                    add(it)
                }
                autocompleteNominatims.value?.let {
                    addAll(it)
                    // BY_GOOGLE is added only after a non-empty autocomplete list, so a lone
                    // postcode candidate gets no such marker.
                    if (it.isNotEmpty()) {
                        add(NominatimListDecoration(DecorationType.BY_GOOGLE))
                    }
                }
            }

            if (suggestions.isNotEmpty()) {
                add(NominatimListDecoration(DecorationType.SUGGESTIONS))
                addAll(suggestions)
            }
        }
        // postValue is used, so the merged list can be published from whichever thread triggered
        // the rebuild.
        autocompleteResult.postValue(result)
    }

    /**
     * Drops saved addresses whose formatted address equals a history entry, ignoring case, so each
     * place appears once. getLocationHistoryNominatims puts the matching saved address object in
     * place of such history entries.
     */
    private fun getUserAddressNominatims() = userAddressNominatims.value?.filter { userAddress ->
        locationHistoryNominatims.value?.any { historyNominatim ->
            historyNominatim.formattedAddress.equals(
                userAddress.formattedAddress,
                true
            )
        } != true
    } ?: emptyList()


    /**
     * Returns empty without a country. Otherwise it filters the history in three steps and
     * prefixes a RECENTS header when anything is left, so two surviving entries give a list of
     * three.
     */
    private fun getLocationHistoryNominatims(): List<Nominatim> {
        val country = countryRepository.country ?: return emptyList()
        // Drops history entries whose formatted address equals the device location's, since the
        // device location is already listed first.
        val recentsAddresses =
            locationHistoryNominatims.value?.filter { recentAddress ->
                val userLocationFormattedAddress =
                    userLocationNominatim.value?.formattedAddress

                userLocationFormattedAddress == null
                        || !userLocationFormattedAddress.equals(recentAddress.formattedAddress, true)
            }
                ?.filter {
                    // Postcode-only entries are hidden where postcode search is off, unless the
                    // postcode is in the country's test list. The following map then replaces each
                    // entry with the saved address that has the same formatted address, ignoring
                    // case, so selecting it carries the saved address id.
                    !isLocationHistoryPostCodeOnly(
                        it.street, it.city, it.postcode, country
                    ) || isLocationHistoryTestPostcode(it.postcode, country)
                }
                ?.map { recentNominatim ->
                    return@map userAddressNominatims.value?.firstOrNull { savedAddress ->
                        recentNominatim.formattedAddress.equals(
                            savedAddress.formattedAddress,
                            ignoreCase = true
                        )
                    } ?: recentNominatim
                }
                ?: emptyList()

        // The header is added only to a non-empty list, so an empty history adds nothing.
        if (recentsAddresses.isNotEmpty()) {
            return listOf<Nominatim>(
                NominatimListDecoration(DecorationType.RECENTS)
            ) + recentsAddresses
        }
        return recentsAddresses
    }

    /**
     * True only for an entry with blank street and city, a non-blank postcode, and a country whose
     * isPostCodeSearchEnabled is false. For example: street null, city "", postcode "1011" in such
     * a country.
     */
    private fun isLocationHistoryPostCodeOnly(
        street: String?, city: String?, postCode: String?, country: Country
    ) = street.isNullOrBlank()
            && city.isNullOrBlank()
            && !postCode.isNullOrBlank()
            // Don't display postcode as recent address when the country does not accept it
            && country.isPostCodeSearchEnabled == false

    /**
     * True when the postcode is in the country's test list; such entries stay visible even when
     * postcode search is off.
     */
    private fun isLocationHistoryTestPostcode(
        postCode: String?,
        country: Country
    ) = !postCode.isNullOrBlank()
            && country.testPostCodeList?.contains(postCode) == true

    /**
     * A candidate is posted only when the country is not polygon-only, the text matches the
     * lenient postcode regex after trim and uppercase, and either postcode search is enabled or
     * the text is in the test list. Every other case, including no country or a null query, posts
     * null.
     */
    internal fun updatePostcodeNominatim() {
        val country = countryRepository.country
        country?.let {
            query.value?.let { queryValue ->
                if (!it.isPolygonOnly
                    && isPostcode(queryValue, it)
                    && (it.isPostCodeSearchEnabled
                            || it.testPostCodeList?.contains(queryValue) == true)
                ) {
                    postcodeNominatim.postValue(
                        PostcodeNominatim(
                            countryIso = it.isoCode,
                            postcode = queryValue
                        )
                    )
                    // Returning here keeps the null post at the end from overwriting the
                    // candidate.
                    return
                }
            }
        }
        postcodeNominatim.postValue(null)
    }

    /**
     * Called on the io dispatcher from the autocompleteNominatims source. Returns empty for a
     * missing country, fewer than three characters, or text that already matches the postcode
     * regex, since postcodeNominatim covers that last case.
     */
    internal suspend fun getAutocompleteSuggestions(query: String): List<AutocompleteNominatim> {
        val country = countryRepository.country ?: return emptyList()
        if (query.length < 3) return emptyList()
        if (isPostcode(query, country)) return emptyList()
        // Creates the token once per session; later keystrokes reuse it until
        // getRestaurantListLocation clears it.
        sessionToken = sessionToken ?: generateSessionToken()
        val googleApiKey = getGoogleKey()
        // When present, the last known device coordinates are passed to bias the predictions;
        // otherwise both stay null.
        val lastSuccessfulLocation = locationProvider.lastSuccessfulLocation
        val lat = lastSuccessfulLocation?.latitude
        val lng = lastSuccessfulLocation?.longitude
        // The country's state list and the current language are sent along with the query.
        val states = country.stateList
        val language = configRepository.getCurrentLanguage().iso
        val autocompleteParams = AutocompleteParams(
            googleApiKey,
            query,
            latitude = lat,
            longitude = lng,
            language = language,
            states = states,
            sessionToken = sessionToken ?: ""
        )
        val result = autocompleteRepository.get(autocompleteParams)
        // Any request error is posted from the main dispatcher.
        withContext(dispatchers.main) {
            postAutocompleteRequestError(result)
        }
        // Keeps predictions with at least two terms, where null terms count as zero. Where
        // postcode search is off, it also drops predictions typed postal_code or political, and
        // predictions with no types list. Each remaining prediction becomes an
        // AutocompleteNominatim for the country.
        return result.successBody
            ?.predictions
            ?.filter {
                it.terms?.size ?: 0 >= 2
            }
            ?.filter {
                // check if country does not support postcode and filter out all suggestions with postcode or political type
                country.isPostCodeSearchEnabled || it.types?.none { type ->
                    type == "postal_code" || type == "political"
                } ?: false
            }
            ?.map { AutocompleteNominatim(country.isoCode, it) }
            ?.takeIf { it.isNotEmpty() || query.isBlank() }
            ?: emptyList()
    }

    /**
     * Resolves a candidate into the location used for the restaurant list and records a prefill
     * address. The country is looked up in countryList by the macro state of the candidate's
     * country code, using an empty code when there is none. If there is no list or no match, it
     * returns null without writing a prefill.
     */
    internal suspend fun getRestaurantListLocation(
        nominatim: Nominatim?
    ): RestaurantListLocation? {
        val countries = countryList ?: return null
        val country = countries.byIso(
            this.country.getMacroState(nominatim?.countryIso ?: "")
        ) ?: return null
        // These prefill fields are filled in by each branch and stored together after the when.
        var restaurantListLocation: RestaurantListLocation? = null
        var addressId: String? = null
        var street: String? = null
        var postcode: String? = null
        var city: String? = null

        when (nominatim) {
            is PostcodeNominatim -> {
                // Trims and uppercases before matching, so " ab1 2cd " becomes "AB1 2CD". The
                // prefill keeps this postcode even when the regex fails and no location is built.
                val upperPostcode = nominatim.postcode
                    .trim()
                    .uppercase(Locale.ENGLISH)
                postcode = upperPostcode
                street = null
                city = null
                if (country.lenientPostcodeRegex.matches(upperPostcode)) {
                    restaurantListLocation = PostcodeRestaurantListLocation(
                        upperPostcode,
                        upperPostcode,
                        nominatim.latitude,
                        nominatim.longitude,
                        nominatim
                    )
                }
            }
            is SubAreaNominatim -> {
                // The prefill postcode takes the parent area id.
                postcode = nominatim.parentAreaId
                street = null
                city = null
                restaurantListLocation = SubareaRestaurantListLocation(
                    nominatim.areaId,
                    nominatim.areaName,
                    nominatim.parentAreaId,
                    nominatim
                )
            }
            is UserLocationNominatim -> {
                // When the device location's country differs from the active one, the app country
                // is switched and announced first. For a logged-out user, the client id for that
                // country is also passed to trackingManager.
                val userLocationIso = country.isoCode

                if (configRepository.getCountry()?.isoCode != userLocationIso) {
                    changeCountry.execute(ChangeCountry.Parameters(userLocationIso))
                    notifyCountryChanged()
                    if (!userRepository.getUser().isLoggedIn) {
                        clientIdsRepository.getClientId(country)?.let { trackingManager.trackUserId(it) }
                    }
                }

                // Both coordinates are required; if either is missing, no location is built and
                // the prefill fields stay null.
                val latitude = nominatim.latitude
                val longitude = nominatim.longitude
                restaurantListLocation = latitude?.let { lat ->
                    longitude?.let { lng ->
                        street = nominatim.street
                        postcode = nominatim.postcode
                        city = nominatim.city

                        // This shadowing postcode is null for polygon-only countries or when the
                        // nominatim has none, which selects the LatLon location. Otherwise the
                        // trimmed, uppercased postcode is used.
                        val postcode = nominatim
                            .postcode
                            ?.trim()
                            ?.uppercase(Locale.ENGLISH)
                            .takeIf { !country.isPolygonOnly }
                        postcode?.let { postcodeValue ->
                            PostcodeRestaurantListLocation(
                                nominatim.formattedAddress,
                                postcodeValue,
                                lat,
                                lng,
                                nominatim
                            )
                        } ?: LatLonRestaurantListLocation(
                            nominatim.formattedAddress,
                            null,
                            lat,
                            lng,
                            nominatim
                        )
                    }
                }
            }
            is UserAddressNominatim -> {
                // Missing coordinates are geocoded from the formatted address. If that fails, the
                // original values are kept, and they are still null.
                val latitude: Double?
                val longitude: Double?

                if (nominatim.latitude == null || nominatim.longitude == null) {
                    val location = geocodeFormattedAddress(nominatim.formattedAddress)
                    latitude = location?.first ?: nominatim.latitude
                    longitude = location?.second ?: nominatim.longitude
                } else {
                    latitude = nominatim.latitude
                    longitude = nominatim.longitude
                }

                // Only this branch sets addressId, which ties the prefill to the saved address.
                addressId = nominatim.userAddress.addressId
                street = formatAddress(
                    nominatim.userAddress.streetName,
                    nominatim.userAddress.houseNumber,
                    countryIso = nominatim.userAddress.countryIso
                )
                postcode = nominatim.userAddress.postcode
                city = nominatim.userAddress.city

                // Polygon-only countries need both coordinates, or the result is null. Other
                // countries always get a postcode location, with an empty postcode when the
                // address has none and possibly null coordinates.
                restaurantListLocation = if (country.isPolygonOnly) {
                    if (latitude == null || longitude == null) {
                        null
                    } else {
                        LatLonRestaurantListLocation(
                            nominatim.formattedAddress,
                            nominatim.postcode,
                            latitude,
                            longitude,
                            nominatim
                        )
                    }
                } else {
                    PostcodeRestaurantListLocation(
                        nominatim.formattedAddress,
                        nominatim.postcode ?: "",
                        latitude,
                        longitude,
                        nominatim
                    )
                }
            }
            is LocationHistoryNominatim -> {
                // The prefill fields come from the stored history entry; the later fallbacks may
                // overwrite postcode, city and street.
                street = formatAddress(
                    nominatim.street, nominatim.houseNumber, countryIso = country.isoCode
                )
                postcode = nominatim.postcode
                city = nominatim.city

                val latitude = nominatim.latitude
                val longitude = nominatim.longitude

                // Up to three attempts, in order: a location built directly from stored data, then
                // a reverse geocode of the stored coordinates, then a forward geocode of the
                // formatted address. Each later step runs only while the location is still null.
                restaurantListLocation = when {
                    // Coordinate-only and polygon-only countries need both stored coordinates;
                    // this step has no postcode fallback for them.
                    country.useCoordinatesOnly() || country.isPolygonOnly -> {
                        if (latitude == null || longitude == null) {
                            null
                        } else {
                            LatLonRestaurantListLocation(
                                nominatim.formattedAddress,
                                postcode,
                                latitude,
                                longitude,
                                nominatim
                            )
                        }
                    }
                    else -> {
                        // A delivery area id matching the postcode regex gives a postcode location
                        // with the stored postcode. Otherwise both delivery area name and id are
                        // needed for a subarea, whose parent is derived from the postcode. A null
                        // postcode yields null.
                        nominatim.postcode?.let { postcode ->
                            val deliveryAreaId = nominatim.deliveryAreaId
                            if (deliveryAreaId != null && country.lenientPostcodeRegex.matches(
                                    deliveryAreaId
                                )
                            ) {
                                PostcodeRestaurantListLocation(
                                    nominatim.formattedAddress,
                                    postcode,
                                    latitude,
                                    longitude,
                                    nominatim
                                )
                            } else {
                                nominatim.deliveryAreaName?.let { deliveryAreaName ->
                                    nominatim.deliveryAreaId?.let { deliveryAreaId ->
                                        SubareaRestaurantListLocation(
                                            deliveryAreaId,
                                            deliveryAreaName,
                                            country.postcodeToDeliveryAreaId(postcode),
                                            nominatim
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                val language = configRepository.getCurrentLanguage().iso

                // Reverse geocoding needs stored coordinates and an active country config. A
                // result with a postcode also replaces the prefill postcode, city and street.
                if (restaurantListLocation == null
                    && latitude != null
                    && longitude != null
                    && configRepository.getCountry() != null
                ) {
                    val reverseGeocodeParams = ReverseGeocodeParams(
                        getGoogleKey(),
                        latitude,
                        longitude,
                        language,
                        configRepository.getCountry()!!.countryInternalCode
                    )

                    val reverseGeocodeResult =
                        reverseGeocodeRepository.get(countryList, reverseGeocodeParams)
                    with(reverseGeocodeResult.successBody) {
                        if (this?.postcode != null) {
                            postcode = this.postcode
                            city = this.city
                            street = this.street

                            restaurantListLocation = PostcodeRestaurantListLocation(
                                nominatim.formattedAddress, this.postcode!!, latitude, longitude, nominatim
                            )
                        }
                    }
                }
                // Last attempt: geocode the formatted address and take the first result that has a
                // postcode, using that result's own coordinates, which may be null.
                if (restaurantListLocation == null) {
                    val geocodeParams =
                        GeocodeParams(
                            getGoogleKey(), nominatim.formattedAddress, language
                        )
                    val geocodeResult = geocodeRepository.get(geocodeParams)
                    geocodeResult.successBody?.let {
                        val geocode = it.results?.firstOrNull { result ->
                            result.postcode != null
                        }
                        if (geocode != null) {
                            val latitude1 = geocode.geometry?.location?.lat
                            val longitude1 = geocode.geometry?.location?.lng
                            postcode = geocode.postcode.orEmpty()
                            restaurantListLocation = PostcodeRestaurantListLocation(
                                nominatim.formattedAddress, postcode!!, latitude1, longitude1, nominatim
                            )
                        }
                    }
                }
            }
            is AutocompleteNominatim -> {
                // The prefill starts from the autocomplete fields and may be refined below.
                val language = configRepository.getCurrentLanguage().iso
                postcode = nominatim.postcode
                city = nominatim.city
                street = formatAddress(
                    nominatim.street, nominatim.houseNumber, countryIso = country.isoCode
                )

                // Countries with ambiguous addresses geocode the text instead of asking for place
                // details, and the outcome depends on the results. Any result without a postcode
                // asks for a house number, several results ask the user to pick one, and exactly
                // one builds a location. An empty list builds nothing.
                if (country.hasAmbiguousAddresses()) {
                    TakeawayLog.log("getRestaurantListLocation::Google Geocode")
                    val geocodeParams =
                        GeocodeParams(getGoogleKey(), nominatim.formattedAddress, language)
                    val geocodeResult = geocodeRepository.get(geocodeParams)
                    geocodeResult.requestError?.let {
                        requestError.postValue(it)
                    }
                    geocodeResult.successBody?.results
                        ?.let { geocodes ->
                            sessionToken = null
                            // The session token has already been cleared just above, as soon as a
                            // results list arrived, whichever branch follows.
                            if (geocodes.any { it.postcode == null }) {
                                TakeawayLog.log("getRestaurantListLocation::House number required")
                                houseNumberRequired.postValue(nominatim.formattedAddress)
                            } else if (geocodes.size > 1) {
                                TakeawayLog.log("getRestaurantListLocation::Ambiguous address")
                                ambiguousAddressOptions.mutable().postValue(
                                    geocodes.map { GeocodeNominatim(country.isoCode, it) }
                                )
                            } else if (geocodes.size == 1) {
                                val geocode = geocodes.single()
                                TakeawayLog.log("getRestaurantListLocation::Geocode 1 result")
                                // checkNotNull cannot fail here, because the first branch already
                                // caught any result without a postcode.
                                val geocodePostcode =
                                    checkNotNull(geocode.postcode) { "Geocode should have postcode" }
                                val geocodeLatitude = geocode.geometry?.location?.lat
                                val geocodeLongitude = geocode.geometry?.location?.lng
                                postcode = geocodePostcode

                                // Polygon-only countries need coordinates from the geocode result.
                                // Other countries accept a postcode location even with null
                                // coordinates. A polygon-only result without coordinates is logged
                                // and requestError() is called.
                                if (country.isPolygonOnly && geocodeLatitude != null && geocodeLongitude != null) {
                                    sessionToken = null

                                    val formattedAddress =
                                        geocode.formattedAddress ?: nominatim.formattedAddress

                                    restaurantListLocation = LatLonRestaurantListLocation(
                                        formattedAddress,
                                        nominatim.postcode,
                                        geocodeLatitude,
                                        geocodeLongitude,
                                        nominatim
                                    )
                                } else if (!country.isPolygonOnly) {
                                    sessionToken = null
                                    val formattedAddress =
                                        geocode.formattedAddress ?: nominatim.formattedAddress

                                    restaurantListLocation = PostcodeRestaurantListLocation(
                                        formattedAddress,
                                        geocodePostcode,
                                        geocodeLatitude,
                                        geocodeLongitude,
                                        nominatim
                                    )
                                } else {
                                    TakeawayLog.log(
                                        "getRestaurantListLocation:: no results found (nominatim reference: ${nominatim.googlePlaceReference}," +
                                                " geocode placeid: ${geocode.placeId})"
                                    )
                                    this.requestError()
                                }
                            }
                        }
                } else {
                    // Other countries fetch place details with the current session token, and the
                    // token is cleared once a result arrives.
                    TakeawayLog.log("getRestaurantListLocation::Google Details")
                    val detailsParams =
                        PlaceDetailsParams(
                            nominatim.googlePlaceReference,
                            getGoogleKey(),
                            language,
                            sessionToken ?: ""
                        )
                    val detailsResult = detailsRepository.get(detailsParams)
                    detailsResult.requestError?.let {
                        requestError.postValue(it)
                    }
                    detailsResult.successBody?.result?.let {
                        sessionToken = null

                        // Coordinate-only countries ignore the postcode. Elsewhere a postcode must
                        // match the lenient regex, otherwise it becomes null; for example, "ABC"
                        // failing the regex gives null. A missing postcode also ends as null.
                        val validPostcode = if (!country.useCoordinatesOnly()) {
                            if (it.postcode != null) {
                                country.lenientPostcodeRegex.matches(it.postcode)
                            } else {
                                true
                            }
                        } else {
                            // countries using coordinates only ignore the postcode
                            false
                        }.let { isValid ->
                            if (isValid) {
                                it.postcode
                            } else {
                                null
                            }
                        }

                        val latitude = it.geometry?.location?.lat
                        val longitude = it.geometry?.location?.lng

                        // keep updated properties in memory.
                        nominatim.city = it.city
                        // The details are written back into the nominatim itself, so later reads
                        // of this object see the resolved city, house number and raw postcode,
                        // even a postcode rejected above. Street is overwritten only when one came
                        // back.
                        nominatim.houseNumber = it.houseNumber
                        nominatim.postcode = it.postcode
                        it.street?.let { street ->
                            nominatim.street = street
                        }

                        street = formatAddress(
                            it.street, it.houseNumber, countryIso = country.isoCode
                        )
                        postcode = it.postcode
                        city = it.city

                        // Branch order matters. Coordinate countries take a LatLon location first,
                        // then non-polygon countries with a valid postcode get a postcode
                        // location, then reverse geocoding runs where it is allowed. If none
                        // applies, requestError() is called.
                        if (isLatitudeLongitudeLocation(latitude, longitude)) {
                            restaurantListLocation = if (latitude != null && longitude != null) {
                                LatLonRestaurantListLocation(
                                    nominatim.formattedAddress,
                                    nominatim.postcode,
                                    latitude,
                                    longitude,
                                    nominatim
                                )
                            } else {
                                null
                            }
                        } else if (!country.isPolygonOnly && validPostcode != null) {
                            restaurantListLocation = PostcodeRestaurantListLocation(
                                nominatim.formattedAddress, validPostcode, latitude, longitude, nominatim
                            )
                        } else if (canUseReverseGeocode(latitude, longitude)) {
                            TakeawayLog.log("getRestaurantListLocation::Reverse geocode")
                            restaurantListLocation = if (latitude != null && longitude != null) {
                                val reverseGeocodeParams = ReverseGeocodeParams(
                                    getGoogleKey(),
                                    latitude,
                                    longitude,
                                    language,
                                    country.countryInternalCode
                                )
                                val reverseGeocodeResult =
                                    reverseGeocodeRepository.get(country, reverseGeocodeParams)
                                // Only the postcode of the reverse geocode is used. Without one,
                                // requestError() is called and the location stays null.
                                reverseGeocodeResult.successBody?.postcode?.let { reversePostcode ->
                                    postcode = reversePostcode
                                    PostcodeRestaurantListLocation(
                                        nominatim.formattedAddress,
                                        reversePostcode,
                                        latitude,
                                        longitude,
                                        nominatim
                                    )
                                } ?: run {
                                    this.requestError()
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            this.requestError()
                        }
                    }
                }
            }
            is GeocodeNominatim -> {
                // A geocode candidate needs a postcode that matches the lenient regex once trimmed
                // and uppercased. A failing postcode calls requestError(), and a null postcode
                // does nothing and leaves the prefill empty.
                nominatim.postcode
                    ?.trim()
                    ?.uppercase(Locale.ENGLISH)
                    ?.let { upperPostcode ->
                        if (country.lenientPostcodeRegex.matches(upperPostcode)) {
                            postcode = upperPostcode
                            street = formatAddress(
                                nominatim.street, nominatim.houseNumber, countryIso = country.isoCode
                            )
                            city = nominatim.city
                            restaurantListLocation = PostcodeRestaurantListLocation(
                                nominatim.formattedAddress,
                                upperPostcode,
                                nominatim.latitude,
                                nominatim.longitude,
                                nominatim
                            )
                        } else {
                            requestError()
                        }
                    }

            }
            is NominatimListDecoration -> {
                // Decorations are list headers and markers and must never reach this method; the
                // throw happens before any prefill is stored.
                throw IllegalArgumentException("NominatimListDecoration can not be submitted")
            }
            // A null candidate returns null and stores a prefill whose fields are all null.
            null -> Unit
        }
        // Stored after every branch except the decoration one, even when no location was built,
        // replacing any earlier prefill.
        val prefillAddress = PrefillAddress(
            addressId,
            street,
            postcode,
            city,
        )
        prefillAddressRepository.setPrefillAddress(prefillAddress)
        return restaurantListLocation
    }

    /**
     * True for polygon-only or coordinates-only countries once both coordinates are present.
     */
    internal fun isLatitudeLongitudeLocation(latitude: Double?, longitude: Double?): Boolean {
        return (country.isPolygonOnly || country.useCoordinatesOnly())
                && latitude != null
                && longitude != null
    }

    /**
     * Reverse geocoding needs a country that is not polygon-only, has it enabled, and both
     * coordinates present.
     */
    internal fun canUseReverseGeocode(latitude: Double?, longitude: Double?): Boolean {
        return !country.isPolygonOnly
                && country.useReverseGeocode()
                && latitude != null
                && longitude != null
    }

    /**
     * Uses the same normalisation as the postcode branches: " 1011ab " is tested as "1011AB".
     */
    internal fun isPostcode(
        query: String,
        country: Country
    ) = query
        .trim()
        .uppercase(Locale.ENGLISH)
        .let { country.lenientPostcodeRegex.matches(it) }

    /**
     * @return use google geocode to get the latLon for a Nominatim
     */
    internal suspend fun geocodeFormattedAddress(formattedAddress: String): Pair<Double, Double>? {
        // Returns null without a country. A request error is posted on the main dispatcher before
        // the success body is read, and the first result with both coordinates is returned.
        val country = countryRepository.country ?: return null
        val geocodeResult =
            geocodeRepository.get(
                GeocodeParams(
                    country.autocompleteInfo.googleAutocomplete?.key?.takeIf { it != "0" } ?: googleApiKeyFallback,
                    formattedAddress,
                    configRepository.getCurrentLanguage().iso
                )
            )
        geocodeResult.requestError?.let {
            withContext(dispatchers.main) {
                postGeocodeRequestError(it)
            }
        }
        geocodeResult.successBody?.let {
            it.results
                ?.firstOrNull { result ->
                    result.geometry?.location?.lat != null
                            && result.geometry?.location?.lng != null
                }
                ?.geometry
                ?.location
                ?.let { location ->
                    val lat = location.lat
                    val lng = location.lng
                    if (lat != null && lng != null) {
                        return (lat to lng)
                    }
                }
        }
        return null
    }

    /**
     * Builds the subarea location and posts it directly, so selectedLocation and
     * lastSelectedLocation stay as they were. The init sources still clear the query and mark the
     * fragment hidden. Nothing happens without an active country.
     */
    fun selectSubArea(subArea: RestaurantListSubArea) {
        configRepository.getCountry()?.let {
            val subAreaNominatim =
                SubAreaNominatim(it.isoCode, subArea.id, subArea.name, subArea.parentAreaId)
            selectedRestaurantListLocation.mutable().postValue(
                SubareaRestaurantListLocation(
                    subArea.id,
                    subArea.name,
                    subArea.parentAreaId,
                    subAreaNominatim
                )
            )
        }
    }

    /**
     * Posting the text starts the whole chain: postcode candidate, filtered addresses, history
     * and, after the debounce, autocomplete.
     */
    fun predict(query: String) {
        this.query.mutable().postValue(query)
    }

    /**
     * Without an argument, the first real entry of the current list is taken, skipping headers and
     * markers. If there is none, nothing changes.
     */
    @JvmOverloads
    fun submit(submission: Nominatim? = null) {
        (submission ?: autocompleteResult.value?.run {
            firstOrNull { nominatim ->
                nominatim !is NominatimListDecoration
            }
        })?.let {
            lastSelectedLocation = it
            // Uses setValue, so submit must run on the main thread, and active observers receive
            // the selection before this call returns.
            selectedLocation.mutable().value = it
        }
    }

    /**
     * Needs a known country; without one, the device location is not refreshed.
     */
    fun updateUserLocation() {
        val country = countryRepository.country
        country?.let {
            launch {
                updateUserLocationCoroutine(it)
            }
        }
    }

    /**
     * Deletion runs in a coroutine that the caller does not wait for.
     */
    fun deleteLocationHistory(locationHistoryNominatim: LocationHistoryNominatim) {
        launch {
            locationHistoryRepository.delete(locationHistoryNominatim)
        }
    }

    /**
     * A random UUID per autocomplete session.
     */
    internal fun generateSessionToken(): String = UUID.randomUUID().toString()

    /**
     * The experiment is read again on every call, and the result affects the order of saved and
     * recent addresses from the next list rebuild. Becoming visible also refreshes the device
     * location.
     */
    fun setFragmentVisible(visible: Boolean) {
        fragmentVisible.mutable().postValue(visible)
        savedABTestOnTop = experimentManager[SavedUserAddressOnTop()]
        if (visible) {
            updateUserLocation()
        }
    }

    /**
     * A logged-in user with both email and credentials triggers a saved-address reload through
     * user. A logged-in user missing either leaves user unchanged, and a logged-out user posts
     * null, which empties the list.
     */
    fun authenticationStatusChanged() {
        userRepository.getUser().apply {
            if (isLoggedIn) {
                val email = usernameOrEmail
                val password = credentials
                if (email != null && password != null) {
                    user.postValue(Pair(email, password))
                }
            } else {
                user.postValue(null)
            }
        }
    }

    /**
     * Passes both callbacks straight to the location provider.
     */
    fun checkLocationSettings(
        success: (Unit) -> Unit,
        failure: (ApiException) -> Unit
    ) {
        locationProvider.checkLocationSettings(
            success = success,
            failure = failure
        )
    }

    /**
     * Has the same effect on user as authenticationStatusChanged, but from the given values: when
     * both are present the pair is posted, otherwise null is posted.
     */
    @Deprecated("Only for temporary use in location demo")
    fun setAccountForUserAddresses(username: String?, password: String?) {
        if (username != null && password != null) {
            user.postValue(Pair(username, password))
        } else {
            user.postValue(null)
        }
    }

}
