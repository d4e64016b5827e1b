/*
 * Shows a newsletter opt-in switch whose text, start icon and consent message come from the
 * arguments that newInstance packs. onCreate injects the view model factory that the parent class
 * declares. onViewCreated fills in the switch after the parent has set up the view. onSwitchToggle
 * makes a tap anywhere on the fragment's view flip the switch and report the opt-in state together
 * with the consent message.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.TakeawayToggle
import javax.inject.Inject

/**
 * The marketing opt-in of a promotion campaign: the newsletter switch with the campaign's icon and
 * text, whose changes are tracked with the campaign's consent message.
 */
class PromotionOptInFragmentImpl : NewsletterOptInFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before the parent first asks for viewModelFactory; with no
        // component the lateinit field stays unset.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toggle = view.findViewById<TakeawayToggle>(R.id.newsletterOptInSwitch)
        toggle.setText(arguments?.getString(ARGUMENT_TEXT))
        // getInt returns 0 for a missing key, and 0 means no icon, so no drawable is set in that
        // case.
        val icon = arguments?.getInt(ARGUMENT_ICON) ?: 0
        if (icon != 0) {
            toggle.findViewById<TakeawayTextView>(R.id.descriptionView)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    override fun onSwitchToggle() {
        // The listener sits on the whole root view. toggle runs before setOptedIn, so the view
        // model gets hasOptedIn as read after the flip.
        view?.setOnClickListener {
            view!!.findViewById<TakeawayToggle>(R.id.newsletterOptInSwitch).toggle()
            // A missing consent message, or one of another type, reaches setOptedIn as null.
            viewModel.setOptedIn(hasOptedIn, arguments?.getSerializable(ARGUMENT_CONSENT_MESSAGE) as? AnalyticsPromotionCampaign.ConsentMessage)
        }
    }

    companion object {
        private const val ARGUMENT_ICON = "icon"
        private const val ARGUMENT_TEXT = "text"
        private const val ARGUMENT_CONSENT_MESSAGE = "consent_message"

        @JvmStatic
        fun newInstance(
            @DrawableRes icon: Int,
            text: String,
            consentMessage: AnalyticsPromotionCampaign.ConsentMessage
        ): PromotionOptInFragmentImpl = PromotionOptInFragmentImpl().apply {
            // The consent message is stored as a Serializable, which is how the click listener
            // reads it back.
            arguments = bundleOf(
                ARGUMENT_ICON to icon,
                ARGUMENT_TEXT to text,
                ARGUMENT_CONSENT_MESSAGE to consentMessage
            )
        }
    }
}
