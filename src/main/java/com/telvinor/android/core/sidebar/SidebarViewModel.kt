/*
 * Drives the app sidebar's state: loyalty points, the takeaway pay status, a Google sign-in expiry
 * flag, legal URLs and a sorted country list. Results reach observers through LiveData fields,
 * which are exposed read-only but backed by MutableLiveData and written with postValue from
 * coroutines. init starts the first load, and onAuthenticationChanged reruns the loyalty and
 * allowance loads after a sign-in change or country change. fetchLegalUrls writes the commercial
 * URL onto the repository's country object, and loadAllowanceInfo reads that URL back when it
 * reports the Supported state.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.models.TakeawayPayStatusUiModel
import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper
import com.telvinor.android.core.country.ChangeCountry
import com.telvinor.android.core.country.SortCountries
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.isTakeawayPayAvailable
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SidebarViewModel
@Inject
constructor(
    configRepository: ConfigRepository,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo,
    private val userRepository: UserRepository,
    private val changeCountry: ChangeCountry,
    private val getUserInfo: GetUserInfo,
    private val getLegalInfo: GetLegalInfo,
    private val takeawayPayAllowanceMapper: TakeawayPayAllowanceModelMapper,
    private val sortCountries: SortCountries,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    // Set to true before the first load starts, so callers can see whether init has already run.
    var initialized = false
        private set

    val loyaltyPoints: LiveData<LoyaltyPointsResult> = MutableLiveData()
    val loyaltyPointsError: LiveData<RequestError> = MutableLiveData()
    val googleSignInAccessRevoked: MutableLiveData<Boolean> = MutableLiveData()
    // A plain list rather than LiveData, so refilling it notifies no one; read it after calling
    // sortCountryList.
    val sortedCountries: ArrayList<Country> = ArrayList()
    val takeawayPayStatus: LiveData<TakeawayPayStatusUiModel> = MutableLiveData()

    fun init() {
        initialized = true
        startTasks()
    }

    private fun startTasks() = launch {
        onAuthenticationChanged()
    }

    // loadLoyaltyPoints suspends until its result is posted, and only then does loadAllowanceInfo
    // launch its own coroutine, so the two loads run one after the other.
    fun onAuthenticationChanged() = launch {
        loadLoyaltyPoints()
        loadAllowanceInfo()
    }

    internal suspend fun loadLoyaltyPoints() {
        // An error whose cause is not a RequestError posts null to loyaltyPointsError.
        when (val result = getLoyaltyPointsInfo.execute()) {
            is Result.Success -> loyaltyPoints.mutable().postValue(result.value)
            is Result.Error -> loyaltyPointsError.mutable().postValue(result.cause as? RequestError)
        }
    }

    fun changeCountry(country: Country) {
        // Blocks the calling thread until the country change finishes. The refresh is started as
        // its own job and is not awaited here.
        runBlocking {
            changeCountry.execute(ChangeCountry.Parameters(country.isoCode))
            onAuthenticationChanged()
        }
    }

    fun trackRestaurantList(eventTitle: AnalyticsEventTitle) {
        trackingManager.trackRestaurantListPage(
            eventTitle,
            AnalyticsRestaurantListType.V2
        )
    }

    internal fun loadAllowanceInfo() {
        launch {
            val country = configRepository.getCountry()

            when (val result = getUserInfo.execute()) {
                is Result.Success -> {
                    // Only the first mapped allowance is shown. An empty list falls through to the
                    // availability check below, just as an error does.
                    takeawayPayAllowanceMapper.mapToView(result.value.takeawayPay).firstOrNull()?.let {
                        takeawayPayStatus.mutable().postValue(
                            TakeawayPayStatusUiModel.Activated(
                                it.amount.asCurrencyString(this@SidebarViewModel.country, language)
                            )
                        )
                        // Leaves the coroutine so the Supported or Unavailable states below cannot
                        // overwrite Activated.
                        return@launch
                    }
                }
                is Result.Error -> Unit
            }

            // A null country counts as unavailable, because null == true is false.
            if (country?.isTakeawayPayAvailable() == true) {
                takeawayPayStatus.mutable().postValue(
                    TakeawayPayStatusUiModel.Supported(
                        country.takeawayPayCommercialUrl!!
                    )
                )
            } else {
                takeawayPayStatus.mutable().postValue(
                    TakeawayPayStatusUiModel.Unavailable
                )
            }
        }
    }

    fun checkGoogleSignInAccessStatus(lastSignedInAccount: GoogleSignInAccount?) {
        val user = userRepository.getUser()
        val isGoogleUserLoggedIn = user.isLoggedIn && user.socialType == UserSocialType.Google
        // A missing account counts as expired. For example, a logged-in Google user with a null
        // last account gets true posted.
        val isGoogleSignInAccountExpired: Boolean =
            lastSignedInAccount == null || lastSignedInAccount.isExpired

        // Only ever posts true. Nothing here resets the flag to false.
        if (isGoogleUserLoggedIn && isGoogleSignInAccountExpired) {
            googleSignInAccessRevoked.postValue(true)
        }
    }

    fun fetchLegalUrls() {
        launch {
            try {
                when (val result = getLegalInfo.execute()) {
                    is Result.Success -> {
                        // Changes the repository's country object in place, and does nothing when
                        // no country is set.
                        configRepository.getCountry()?.let {
                            it.takeawayPayCommercialUrl =
                                result.value.getUrlByLegalType(LegalInfoType.TAKEAWAY_PAY_COMMERCIAL)
                        }
                    }
                    is Result.Error -> {
                        // Fall back to the default commercial page when the legal info can't be loaded
                        configRepository.getCountry()?.let {
                            // Used when the legal info request returns an error, so the Supported
                            // state still has a URL to show.
                            it.takeawayPayCommercialUrl = "https://www.food-shop.example/pay/"
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Exceptions are only logged; observers get no signal and the URL stays as it was.
                TakeawayLog.log(throwable)
            }
        }
    }

    fun sortCountryList() {
        // Clears first so that repeated calls replace the list instead of appending duplicates.
        sortedCountries.clear()
        sortedCountries.addAll(sortCountries())
    }
}
