/*
 * Shows a personal details form with name, email and phone fields, and keeps it in step with a
 * view model shared through the host activity. The view model's initial values fill the fields,
 * and its validation results switch each field's error display on or off. A flag enables or
 * disables the email field. Each field carries two stop-typing listeners: id 2 asks the view model
 * to validate that field, and id 1 sends all three values back through updateValues. The id 1
 * listeners are taken off while initial values are written and put back afterwards, and loadData
 * runs only after every observer is in place.
 */
package com.telvinor.android.checkout.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.R
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.ui.widget.TakeawayEditText

open class PersonalDetailsFragment : Fragment() {

    /**
     * Must be assigned before onViewCreated first reads viewModel, or the lateinit access throws.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to requireActivity(), so this instance outlives the fragment's view and is the one
     * any other caller gets from the activity's provider for this class.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(PersonalDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_personal_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.initialValues.observe(viewLifecycleOwner, Observer { initialValues ->
            if (initialValues == null) return@Observer
            // Detaching the id 1 listeners first means any stop-typing callback set off by these
            // setText calls cannot post the initial values back through updateValues as if the
            // user had typed them.
            unregisterTextListeners()

            view.personalDetailsName.setText(initialValues.fullName.text)
            view.personalDetailsEmail.setText(initialValues.emailAddress.text)
            view.personalDetailsPhone.setText(initialValues.phoneNumber.text)

            registerTextListeners()
        })
        viewModel.fullNameValidation.observe(viewLifecycleOwner, Observer { validation ->
            validation?.let {
                when (it) {
                    // Only ERROR_EMPTY sets new text here, so any other non-VALID state keeps
                    // whatever error text the field already had.
                    FullNameValidator.Validation.ERROR_EMPTY -> view.personalDetailsName.setErrorText("checkout2", "personal_details","error_name_empty")
                    else -> {}
                }
            }
            // Any value other than VALID turns the error display on, and that includes a null
            // validation.
            view.personalDetailsName.isErrorEnabled =
                    validation != FullNameValidator.Validation.VALID
        })
        viewModel.emailAddressValidation.observe(viewLifecycleOwner, Observer { validation ->
            validation?.let {
                when (it) {
                    EmailAddressValidator.Validation.ERROR_EMPTY -> view.personalDetailsEmail.setErrorText("checkout2", "personal_details","error_email_empty")
                    // Email is the only field with two messages, one for empty input and one for a
                    // bad format.
                    EmailAddressValidator.Validation.ERROR_INVALID_FORMAT -> view.personalDetailsEmail.setErrorText("checkout2", "personal_details", "error_email_invalid")
                    else -> {}
                }
            }
            view.personalDetailsEmail.isErrorEnabled =
                    validation != EmailAddressValidator.Validation.VALID
        })
        viewModel.phoneNumberValidation.observe(viewLifecycleOwner, Observer { validation ->
            validation?.let {
                when (it) {
                    PhoneNumberValidator.Validation.ERROR_EMPTY -> view.personalDetailsPhone.setErrorText("checkout2", "personal_details","error_phone_empty")
                    else -> {}
                }
            }
            view.personalDetailsPhone.isErrorEnabled =
                    validation != PhoneNumberValidator.Validation.VALID
        })
        viewModel.emailInputEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            view.personalDetailsEmail.isEnabled = enabled
        })

        // Listener id 2 validates the field, id 1 (see registerTextListeners) posts the values
        view.personalDetailsName.addAfterStopTypingListener(2, 500L) {
            viewModel.validateFullName(it.toString())
        }
        view.personalDetailsEmail.addAfterStopTypingListener(2, 500L) {
            viewModel.validateEmailAddress(it.toString())
        }
        view.personalDetailsPhone.addAfterStopTypingListener(2, 500L) {
            viewModel.validatePhoneNumber(it.toString())
        }

        setInputFocusListeners()

        // Called last, so every observer above is already attached when the view model starts
        // publishing.
        viewModel.loadData()
    }

    /**
     * Only gaining focus is reported, and every focus gain calls the tracker again.
     */
    private fun setInputFocusListeners() {
        view?.personalDetailsName?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.NAME)
            }
        }
        view?.personalDetailsEmail?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.EMAIL)
            }
        }
        view?.personalDetailsPhone?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.PHONE)
            }
        }
    }

    private fun registerTextListeners() {
        // The safe calls make this a no-op once the fragment has no view.
        listOf(view?.personalDetailsName, view?.personalDetailsEmail, view?.personalDetailsPhone).forEach {
            it?.addAfterStopTypingListener(1, 500L) { postValues() }
        }
    }

    private fun unregisterTextListeners() {
        listOf(view?.personalDetailsName, view?.personalDetailsEmail, view?.personalDetailsPhone).forEach {
            it?.removeAfterStopTypingListener(1)
        }
    }

    private fun postValues() {
        // A delayed listener can fire after the view is gone, and this check keeps the requireView
        // calls below from throwing in that case.
        if (view?.personalDetailsName == null) {
            return
        }

        viewModel.updateValues(
                requireView().personalDetailsName.getText(),
                requireView().personalDetailsEmail.getText(),
                requireView().personalDetailsPhone.getText()
        )
    }

    /**
     * Forwards straight to the view model; the fragment itself does nothing on an authentication
     * change.
     */
    fun onAuthenticationChanged() = viewModel.onAuthenticationChanged()

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the id 1 posting listeners are removed here; the id 2 validation listeners are left
        // attached.
        unregisterTextListeners()
    }
}

/**
 * Each access runs a fresh findViewById on the receiver view, because nothing is cached.
 */
private val View.personalDetailsName: TakeawayEditText get() = findViewById(R.id.personalDetailsName)
private val View.personalDetailsEmail: TakeawayEditText get() = findViewById(R.id.personalDetailsEmail)
private val View.personalDetailsPhone: TakeawayEditText get() = findViewById(R.id.personalDetailsPhone)
