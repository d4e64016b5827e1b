/*
 * Shows the checkout form page, hosting the delivery address and personal details forms as child
 * fragments and letting guests open a sign-in screen. onViewCreated adds the children once, wires
 * the buttons, observes CheckoutFormDetailsViewModel's ui model and asks it to load. A successful
 * sign-in, reported through onActivityResult, is passed to both children and the view model so
 * each rebuilds itself. viewModelFactory must be injected before the view is created, because the
 * first read of viewModel needs it.
 */
package com.telvinor.android.checkout.personaldetails.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.databinding.FragmentCheckoutFormBinding
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import com.telvinor.android.common.TextProvider
import javax.inject.Inject

/**
 * The full checkout form: the delivery address (delivery orders only) and the personal details,
 * with the offer to sign in for guests. Its arguments come from [createExtras].
 */
abstract class CheckoutFormDetailsFragment : Fragment() {

    /**
     * Set from outside by member injection; reading viewModel before that throws, because this
     * property is still uninitialised.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first use in onViewCreated. The view model is scoped to this fragment, so it
     * outlives view recreation and keeps its last ui model.
     */
    private val viewModel: CheckoutFormDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CheckoutFormDetailsViewModel::class.java)
    }

    private lateinit var binding: FragmentCheckoutFormBinding

    /**
     * Called when the guest taps the sign-in button, before the sign-in screen opens.
     */
    abstract fun trackSignIn()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckoutFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both children are added in one transaction, so checking one slot is enough. When the
        // fragment manager restores the children after recreation, they are not replaced by new
        // ones.
        if (childFragmentManager.findFragmentById(R.id.personalDetailsFragment) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.deliveryAddressFragment, DeliveryAddressFragmentImpl().apply {
                    // The restaurant id is null when the fragment has no arguments or none under
                    // this key.
                    restaurantId = arguments?.getString(ARGUMENT_RESTAURANT_ID)
                })
                .replace(R.id.personalDetailsFragment, PersonalDetailsFragmentImpl())
                .commitNow()
        }

        binding.checkoutToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.doneButton.text = TextProvider.get("checkout2", "checkout_form", "done")
        // Done and the toolbar's navigation button both leave the form the same way, through the
        // activity's back handling.
        binding.doneButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.signInLayout.signinButton.setOnClickListener {
            trackSignIn()
            // Tracking happens before the check, so with no login intent in the arguments the tap
            // is tracked but nothing opens.
            arguments?.getParcelable<Intent>(ARGUMENT_LOGIN_INTENT)?.let { startActivityForResult(it, REQUEST_CODE_LOGIN) }
        }

        // Tied to the view's lifecycle, so this observer ends when the view is destroyed and a new
        // one is added with the next view.
        viewModel.uiModel.observe(viewLifecycleOwner, Observer { uiModel ->
            binding.checkoutToolbar.title = uiModel.title
            binding.deliveryAddressFragment.visibility = if (uiModel.showDeliveryAddress) View.VISIBLE else View.GONE
            binding.signInLayout.signInContainer.visibility = if (uiModel.showSignIn) View.VISIBLE else View.GONE
            binding.signInLayout.signinTitle.text = uiModel.signInTitle
            binding.signInLayout.signinButton.text = uiModel.signInButtonText
        })
        viewModel.loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed sign-in triggers a refresh; a cancelled one changes nothing. The casts
        // use as?, so a slot holding another kind of fragment, or none, is skipped.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            (childFragmentManager.findFragmentById(R.id.deliveryAddressFragment) as? DeliveryAddressFragment)?.onAuthenticationChanged()
            (childFragmentManager.findFragmentById(R.id.personalDetailsFragment) as? PersonalDetailsFragment)?.onAuthenticationChanged()
            viewModel.onAuthenticationChanged()
        }
    }

    companion object {
        private const val ARGUMENT_RESTAURANT_ID = "restaurant_id"
        private const val ARGUMENT_LOGIN_INTENT = "login_intent"
        private const val REQUEST_CODE_LOGIN = 401

        /**
         * The arguments of the form for the restaurant [restaurantId]; [loginIntent] opens the
         * sign-in screen.
         */
        fun createExtras(restaurantId: String, loginIntent: Intent): Bundle =
            bundleOf(ARGUMENT_RESTAURANT_ID to restaurantId, ARGUMENT_LOGIN_INTENT to loginIntent)
    }
}
