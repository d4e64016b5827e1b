package com.telvinor.android.tipping.revamp

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.orderdetails.databinding.BottomsheetFragmentTippingInfoBinding
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiModel

/**
 * Shows the tipping explanation in the sheet: the toolbar closes it, and the footer (its part between
 * "__" markers underlined) asks the view model to mail customer service. The view model is the
 * activity's one, which the sheet shares.
 */
class UiStateObserver(private val fragment: RevampedTipDriverInfoFragment) : Observer<TipDriverInfoUiModel> {

    override fun onChanged(uiModel: TipDriverInfoUiModel?) {
        if (uiModel == null) return
        val viewModel = ViewModelProviders.of(fragment.requireActivity(), fragment.viewModelFactory)
            .get(RevampedTipDriverInfoViewModel::class.java)
        with(BottomsheetFragmentTippingInfoBinding.bind(fragment.requireView())) {
            tippingInfoToolbar.title = uiModel.title
            tippingInfoToolbar.setNavigationOnClickListener { fragment.dismiss() }
            tippingInfoBody.text = uiModel.body
            tippingInfoFooter.text = underline(uiModel.footer)
            tippingInfoFooter.setOnClickListener { viewModel.openEmail() }
        }
        viewModel.trackScreenName()
    }

    private fun underline(input: String): SpannableString {
        val firstIndex = input.indexOf(UNDERLINE_INDICATOR)
        val lastIndex = input.lastIndexOf(UNDERLINE_INDICATOR)
        return SpannableString(input.replace(UNDERLINE_INDICATOR, "")).apply {
            if (firstIndex != -1 && firstIndex != lastIndex) {
                setSpan(UnderlineSpan(), firstIndex, lastIndex - UNDERLINE_INDICATOR.length, 0)
            }
        }
    }

    private companion object {
        const val UNDERLINE_INDICATOR = "__"
    }
}
