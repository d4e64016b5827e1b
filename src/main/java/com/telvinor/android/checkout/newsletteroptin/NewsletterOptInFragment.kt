/*
 * Shows a newsletter opt-in toggle during checkout and keeps it in sync with a view model held by
 * the activity. When the view is created, it installs a click handler on the root view, then
 * observes the view model's opted-in and loading states and asks it to load the stored opt-in
 * state and the subscription for the current email. The screenName and optInEmail setters pass
 * their values on to the view model. That means viewModelFactory must be assigned and the fragment
 * attached before either setter runs.
 */
package com.telvinor.android.checkout.newsletteroptin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.R
import com.telvinor.android.ui.widget.TakeawayToggle

open class NewsletterOptInFragment : Fragment() {

    /**
     * Read by the lazy viewModel initializer, so it must be assigned before the first access to
     * viewModel; otherwise lateinit access throws.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    var screenName: AnalyticsScreenName = AnalyticsScreenName.CHECKOUT
        set(value) {
            field = value
            // The first call creates the view model through the lazy delegate.
            viewModel.screenName = value
        }

    protected val viewModel: NewsletterOptInViewModel by lazy {
        // Scoped to the activity, so the instance and its LiveData outlive this fragment's view
        // and are returned to any other caller requesting this class from the same activity.
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            NewsletterOptInViewModel::class.java
        )
    }

    // An existing newsletter subscription also counts as opted in
    protected var hasOptedIn: Boolean
        get() {
            // Works only while the fragment has a view; an unloaded isSubscribed (null) counts as
            // false.
            return view!!.newsletterOptInSwitch.checked
                    || (viewModel.isSubscribed.value ?: false)
        }
        set(value) {
            view!!.newsletterOptInSwitch.checked = value
        }

    var optInEmail: String = ""
        set(value) {
            field = value
            // Every assignment starts a new lookup, even when the email has not changed.
            viewModel.getSubscription(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_newsletter_optin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onSwitchToggle()
        registerViewModel()
    }

    private fun registerViewModel() {
        with(viewModel) {
            // Bound to viewLifecycleOwner so the observers detach when the view is destroyed.
            isOptedIn.observe(viewLifecycleOwner, Observer { isOptedIn ->
                hasOptedIn = isOptedIn
            })
            isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
                view!!.newsletterOptInSwitch.loading = isLoading
            })

            getOptInState()
            // Looks up whatever email has been set so far, so an email assigned before the view
            // existed is fetched again here.
            getSubscription(optInEmail)
        }
    }

    open fun onSwitchToggle() {
        view?.setOnClickListener {
            // The switch is flipped first so hasOptedIn reads the new state; because that getter
            // also ORs in isSubscribed, a subscribed user turning the switch off still sends true.
            view!!.newsletterOptInSwitch.toggle()
            viewModel.setOptedIn(hasOptedIn, null)
        }
    }
}

/**
 * Looks the switch up by id on every access rather than caching it.
 */
private val View.newsletterOptInSwitch: TakeawayToggle get() = findViewById(R.id.newsletterOptInSwitch)
