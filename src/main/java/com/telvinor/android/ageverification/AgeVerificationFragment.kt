/*
 * Shows an age-consent bottom sheet over a scrim and reports the user's choice to a shared view
 * model. showConsentPopup hands the model to the view model, whose consentRequired emission fills
 * the sheet's text, binds the buttons and expands the sheet. Every close path hides the sheet, and
 * the single hide callback decides between cancel and confirm tracking from the consentConfirmed
 * flag. That flag must be set before close() is called, and the callback resets it.
 */
package com.telvinor.android.ageverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.ageverification.databinding.FragmentAgeVerificationBinding
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.widget.setMarkdownText

open class AgeVerificationFragment : Fragment() {
    /**
     * Must be assigned before ageVerificationViewModel is first read, because the lazy initializer
     * uses it.
     */
    open lateinit var factory: ViewModelProvider.Factory
    private lateinit var bottomSheet: BottomSheetBehavior<*>
    private lateinit var binding: FragmentAgeVerificationBinding
    /**
     * True only between a confirm click and the hide that follows it, so that hide is not also
     * counted as a cancel.
     */
    private var consentConfirmed = false

    /**
     * Scoped to the host activity, so callers that use the same activity and factory share this
     * instance and its emissions.
     */
    private val ageVerificationViewModel: AgeVerificationViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(AgeVerificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAgeVerificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomSheet = BottomSheetBehavior.from(binding.ageVerificationBottomSheet).apply {
            // The sheet starts hidden. skipCollapsed makes a drag down go straight to hidden
            // instead of stopping at collapsed.
            state = BottomSheetBehavior.STATE_HIDDEN
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every close path reaches this, including close() after a confirm, so the
                    // cancel tracking fires only when consent has not been confirmed.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        if (!consentConfirmed) ageVerificationViewModel.cancelConsent()
                        // Reset here so the next popup starts unconfirmed, whatever way this one
                        // closed.
                        consentConfirmed = false
                    }
                    binding.ageVerificationScrim.visibility =
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The offset is negative between hidden and collapsed: -1 (hidden) gives alpha
                    // 0, and -0.5 gives alpha 0.5.
                    binding.ageVerificationScrim.alpha = 1 + slideOffset
                }
            })
        }
        binding.ageVerificationScrim.setOnClickListener {
            close()
        }
        binding.ageVerificationToolbar.setNavigationOnClickListener {
            close()
        }

        ageVerificationViewModel.consentRequired.observe(viewLifecycleOwner, Observer { ui ->
            if (ui == null) return@Observer
            requireActivity().dismissKeyboard()
            binding.ageVerificationContent.apply {
                ageVerificationTitle.text = ui.title
                ageVerificationDescription.setMarkdownText(ui.description)
                ageVerificationCancelButton.text = ui.cancelButtonText
                ageVerificationConfirmButton.text = ui.confirmButtonText

                ageVerificationConfirmButton.setOnClickListener {
                    ageVerificationViewModel.confirmConsent(ui.details)
                    // Set before close() so the hide callback sees the confirm and skips
                    // cancelConsent.
                    consentConfirmed = true
                    close()
                }

                ageVerificationCancelButton.setOnClickListener {
                    close()
                }
            }
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        })
    }

    fun showConsentPopup(products: ConsentRequiredUiModel) {
        ageVerificationViewModel.showConsentPopup(products)
    }

    /**
     * The scrim is otherwise changed only in the sheet callbacks, so resuming while expanded sets
     * it to fully shown again.
     */
    override fun onResume() {
        super.onResume()
        if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.ageVerificationScrim.visibility = View.VISIBLE
            binding.ageVerificationScrim.alpha = 1f
        }
    }

    /**
     * Returns true when back was used to hide the sheet. That hide goes through the callback and
     * is tracked as a cancel.
     */
    fun onBackPressed(): Boolean {
        if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            return true
        }
        return false
    }

    fun close() {
        // A sheet that is not hideable cannot move to STATE_HIDDEN, so this is enabled first.
        bottomSheet.isHideable = true
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        const val TAG = "age_verification"
        const val ADD_TO_BASKET_DELAY: Long = 300
    }
}
