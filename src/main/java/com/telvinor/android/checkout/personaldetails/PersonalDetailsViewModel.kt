/*
 * Backs the checkout personal-details form: it loads stored name, email and phone, checks each
 * field as it changes, saves edits and reports results through LiveData that the view observes.
 * loadData and onAuthenticationChanged go through loadInitialData to fill initialValues and
 * emailInputEnabled, the per-field validate methods post one result each, and updateValues saves
 * before signalling validateCheckoutPage. Every field method reads the lazily resolved form mode
 * and the field's last posted result, and all LiveData are written via mutable() from inside
 * launched coroutines, so updates arrive asynchronously through postValue.
 */
package com.telvinor.android.checkout.personaldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.model.EmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.model.FullName
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails
import com.telvinor.android.core.checkout.form.personaldetails.model.PhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PersonalDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getPersonalDetails: GetPersonalDetails,
    private val savePersonalDetails: SavePersonalDetails,
    private val isValidFullName: IsValidFullName,
    private val isValidEmailAddress: IsValidEmailAddress,
    private val isValidPhoneNumber: IsValidPhoneNumber,
    private val isLoggedIn: IsLoggedIn,
    internal val getCheckoutFormMode: GetCheckoutFormMode,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Resolved once, on first read, by blocking the calling thread on the use case, then cached
     * for this ViewModel's lifetime; a failed lookup yields null, which the validate methods treat
     * as not FULL_FORM.
     */
    private val checkoutFormMode: CheckoutFormMode? by lazy {
        runBlocking {
            getCheckoutFormMode.execute().successValue()
        }
    }

    val fullNameValidation: LiveData<FullNameValidator.Validation> = MutableLiveData()
    val emailAddressValidation: LiveData<EmailAddressValidator.Validation> = MutableLiveData()
    val phoneNumberValidation: LiveData<PhoneNumberValidator.Validation> = MutableLiveData()
    val initialValues: LiveData<PersonalDetails> = SingleLiveEvent()
    val emailInputEnabled: LiveData<Boolean> = MutableLiveData()

    /**
     * Only expose the email to the view once it's valid.
     */
    val currentValidEmail: LiveData<String> = MutableLiveData()

    /**
     * Fired once the personal details have been loaded or saved.
     */
    val validateCheckoutPage: LiveData<Unit> = SingleLiveEvent()

    /**
     * initialValues is posted before the page-validation signal, so observers receive the loaded
     * details first.
     */
    fun loadData() {
        launch {
            loadInitialData()
            validateCheckoutPage()
        }
    }

    /**
     * The save result is not checked, so validateCheckoutPage fires whether or not the save
     * succeeded.
     */
    fun updateValues(name: String, email: String, phone: String) {
        launch {
            savePersonalDetails.execute(
                PersonalDetails(
                    FullName(name),
                    EmailAddress(email),
                    PhoneNumber(phone)
                )
            )
            validateCheckoutPage()
        }
    }

    fun validateFullName(name: String) {
        launch {
            // If the use case fails, nothing is posted and the earlier result stays visible.
            val fullNameValidation =
                isValidFullName.execute(FullName(name)).successValue() ?: return@launch
            // An ERROR_EMPTY result is held back only while this field has never had a result and
            // the mode is FULL_FORM. For example, in the full form an untouched empty name posts
            // nothing, but once any result has been posted, a later empty name shows ERROR_EMPTY.
            if (this@PersonalDetailsViewModel.fullNameValidation.value != null ||
                fullNameValidation != FullNameValidator.Validation.ERROR_EMPTY ||
                checkoutFormMode != CheckoutFormMode.FULL_FORM
            ) {
                this@PersonalDetailsViewModel.fullNameValidation.mutable().postValue(fullNameValidation)
            }
        }
    }

    fun validateEmailAddress(email: String) {
        launch {
            val emailAddressValidation =
                isValidEmailAddress.execute(EmailAddress(email)).successValue()
                    ?: return@launch

            // Same suppression rule as validateFullName.
            if (this@PersonalDetailsViewModel.emailAddressValidation.value != null ||
                emailAddressValidation != EmailAddressValidator.Validation.ERROR_EMPTY ||
                checkoutFormMode != CheckoutFormMode.FULL_FORM
            ) {
                this@PersonalDetailsViewModel.emailAddressValidation.mutable().postValue(emailAddressValidation)
                // Any result other than VALID posts null, clearing a previously exposed valid
                // email.
                this@PersonalDetailsViewModel.currentValidEmail.mutable().postValue(
                    if (emailAddressValidation == EmailAddressValidator.Validation.VALID) email else null
                )
            }
        }
    }

    fun validatePhoneNumber(phone: String) {
        launch {
            val phoneNumberValidation =
                isValidPhoneNumber.execute(PhoneNumber(phone)).successValue() ?: return@launch
            if (this@PersonalDetailsViewModel.phoneNumberValidation.value != null ||
                phoneNumberValidation != PhoneNumberValidator.Validation.ERROR_EMPTY ||
                checkoutFormMode != CheckoutFormMode.FULL_FORM
            ) {
                this@PersonalDetailsViewModel.phoneNumberValidation.mutable().postValue(phoneNumberValidation)
            }
        }
    }

    /**
     * Unlike loadData, this reloads values without firing validateCheckoutPage.
     */
    fun onAuthenticationChanged() {
        launch {
            loadInitialData()
        }
    }

    internal suspend fun loadInitialData() {
        // Posts null when the details lookup fails.
        initialValues.mutable().postValue(getPersonalDetails.execute().successValue())
        // Comparing with true means a failed login lookup also enables the email field; only a
        // confirmed login disables it.
        emailInputEnabled.mutable().postValue(isLoggedIn.execute().successValue() != true)
    }

    /**
     * Checks the stored details rather than the text in the fields, and posts all three results
     * without the empty-field suppression, so ERROR_EMPTY shows even in FULL_FORM. It does nothing
     * if no stored details are returned, and posts null for any field whose check fails.
     */
    fun validateAll() {
        launch {
            val personalDetails = getPersonalDetails.execute().successValue() ?: return@launch
            fullNameValidation.mutable().postValue(isValidFullName.execute(personalDetails.fullName).successValue())
            emailAddressValidation.mutable().postValue(isValidEmailAddress.execute(personalDetails.emailAddress).successValue())
            phoneNumberValidation.mutable().postValue(isValidPhoneNumber.execute(personalDetails.phoneNumber).successValue())
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other public methods, and always tags
     * the event with the checkout screen and the V2 checkout type.
     */
    fun trackHasEditedFieldInForm(field: AnalyticsCheckoutFieldName) {
        trackingManager.trackHasEditedFieldInForm(
            analyticsEventTitle = analyticsTitleManager.hasEditedFieldInForm,
            screenName = AnalyticsScreenName.CHECKOUT,
            fieldName = field,
            checkoutType = AnalyticsCheckoutType.V2
        )
    }
}
