/*
 * Shows a tipping explanation inside a bottom sheet that hides fully when closed, and links to
 * customer support by email. init and setOrderNumber must be called by the host beforehand,
 * because onViewCreated reads the country and scrim view once, and the footer click reads the
 * order number. The sheet's state callbacks drive the scrim's visibility and fading and the
 * screen-name tracking. The expanded state is saved and restored across recreation. The view model
 * comes from the activity, so it is the same instance that other fragments of that activity get
 * with the same factory.
 */
package com.telvinor.android.tipping

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.orderdetails.R
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.ui.widget.TakeawayTextView

abstract class TipDriverInfoFragment : Fragment() {

    /**
     * Must be set before the view model is first used, since the lazy delegate reads it on first
     * access.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: TipDriverViewModel by lazy {
        ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    /**
     * Must be set through setOrderNumber before the footer is clicked, or reading it throws.
     */
    private lateinit var orderNumber: String

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var parentBottomSheetScrimView: View? = null
    private var country: Country? = null

    companion object {
        private const val VISIBILITY_KEY = "VISIBILITY_KEY"
        private const val UNDERLINE_INDICATOR = "__"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_fragment_tipping_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior sits on the parent container, not on the inflated view, so that parent must
        // carry a BottomSheetBehavior.
        val layoutParams = view.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(layoutParams)
        bottomSheetBehavior?.apply {
            this.isHideable = true
            // A peek height of 0 makes a collapsed sheet take no visible space, so close() hides
            // the sheet without using the hidden state.
            this.peekHeight = 0
            this.skipCollapsed = true
            this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The scrim fades in step with the sheet as it slides.
                    parentBottomSheetScrimView?.alpha = slideOffset
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    trackScreenName(newState)
                    handleScrimVisibility(newState)
                }
            })
        }

        requireView().findViewById<TakeawayTextView>(R.id.tippingInfoFooter).setOnClickListener {
            viewModel.trackHasClickedCustomerSupportLinkInTippingInfo(
                orderNumber,
                AnalyticsClickedSupportLink.ReferralScreen.TIPPING_INFO,
                AnalyticsClickedSupportLink.SupportType.EMAIL
            )
            openEmail()
            close()
        }

        requireView().findViewById<Toolbar>(R.id.tippingInfoToolbar).apply {
            setNavigationOnClickListener {
                close()
            }
        }
        // The listener is attached only if init supplied a scrim view before this point.
        parentBottomSheetScrimView?.setOnClickListener {
            close()
        }

        requireView().findViewById<Toolbar>(R.id.tippingInfoToolbar).title = TextProvider.get("order_details", "tipping", "explanation_pop_up_title")
        requireView().findViewById<TakeawayTextView>(R.id.tippingInfoBody).text =
            TextProvider.get("order_details", "tipping", "explanation_pop_up_body")
                .replace("\$brand", country?.platformName ?: "")

        requireView().findViewById<TakeawayTextView>(R.id.tippingInfoFooter).text = underlineText(TextProvider.get("order_details", "tipping", "explanation_pop_up_footer"))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On landscape screen (width > height) make dialog wider than default values
        // in order to avoid a landscape screen with a very thin dialog
        val resources: Resources? = activity?.resources
        if (resources != null && resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Non-landscape orientations reset the width to fill the parent.
            view?.layoutParams?.width =
                resources.getDimension(R.dimen.bottomsheet_maxwidth).toInt()
        } else {
            view?.layoutParams?.width =
                ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun setOrderNumber(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    override fun onResume() {
        super.onResume()
        bottomSheetBehavior?.let {
            // Only an already expanded sheet is tracked here, and later expansions are tracked
            // through onStateChanged.
            trackScreenName(it.state)
        }
    }

    fun trackScreenName(bottomSheetState: Int) {
        if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.trackTippingInfoScreenName()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the expanded state is stored, so any other state restores as closed.
        outState.putBoolean(VISIBILITY_KEY, bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(VISIBILITY_KEY)) {
                // Restoring state fires no slide event, so the scrim is forced to full visibility
                // and opacity by hand.
                open()
                parentBottomSheetScrimView?.visibility = View.VISIBLE
                parentBottomSheetScrimView?.alpha = 1.0f
            }
        }
    }

    /**
     * Call this before the view is created, because both values are read in onViewCreated.
     */
    fun init(country: Country, scrimView: View? = null) {
        this.country = country
        this.parentBottomSheetScrimView = scrimView
    }

    // Allows to underline portion of a string with the following syntax "I am __ underlined __!"
    private fun underlineText(input: String): SpannableString? {

        if (UNDERLINE_INDICATOR.isBlank()) {
            return null
        }

        val firstIndex = input.indexOf(UNDERLINE_INDICATOR)
        val lastIndex = input.lastIndexOf(UNDERLINE_INDICATOR)
        val stringWithoutIndicators = input.replace(UNDERLINE_INDICATOR, "")

        return SpannableString(stringWithoutIndicators).apply {
            // A single marker applies no span, but that marker is still removed from the text.
            if (firstIndex != -1 && firstIndex != lastIndex) {
                // The end index is shifted back by one marker length, because the first marker
                // before it has been removed.
                setSpan(UnderlineSpan(), firstIndex, lastIndex - UNDERLINE_INDICATOR.length, 0)
            }
        }
    }

    private fun openEmail() {
        // The subject ends in a reference of 8 random characters, which gives each support mail
        // its own identifier.
        val subject = TextProvider.get("order_details", "tipping", "tipping_info_email_subject") +
            " -[" + TextProvider.get("takeaway", "sidebar", "mail_subject_case") + " %23" +
            RandomStringGenerator.generateRandomString(8) + "]"

        // The subject goes raw into the mailto URI, where "%23" decodes to "#". The extra has its
        // "%23" replaced by "#" directly.
        val emailUri = Uri.parse("mailto:" + country?.customerSupportEmail + "?subject=" + subject)
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = emailUri
        intent.putExtra(Intent.EXTRA_SUBJECT, subject.replace("%23", "#"))

        // The chooser lets the user pick which email app handles the message.
        startActivity(Intent.createChooser(intent, TextProvider.get("takeaway", "sidebar", "email_client_selector")))
    }

    private fun handleScrimVisibility(newState: Int) {
        // Collapsed and hidden both leave the sheet out of view, so the scrim is removed in either
        // state.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
            newState == BottomSheetBehavior.STATE_HIDDEN
        ) {
            parentBottomSheetScrimView?.visibility = View.GONE
        } else {
            // The check avoids setting the visibility again on each intermediate state.
            if (parentBottomSheetScrimView?.visibility != View.VISIBLE) {
                parentBottomSheetScrimView?.visibility = View.VISIBLE
            }
        }
    }

    fun open() {
        // Expanding fires onStateChanged, which shows the scrim and records the screen name.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun close() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
