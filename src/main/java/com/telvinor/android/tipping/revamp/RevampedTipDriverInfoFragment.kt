/*
 * Shows tipping information in a bottom sheet backed by a RevampedTipDriverInfoViewModel scoped to
 * the host activity. Once the view exists, it subscribes to uiState and close, then calls init();
 * a close emission dismisses the sheet.
 */
package com.telvinor.android.tipping.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.orderdetails.databinding.BottomsheetFragmentTippingInfoBinding

abstract class RevampedTipDriverInfoFragment : BottomSheetDialogFragment() {
    abstract var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access in onViewCreated, so a subclass must assign viewModelFactory before
     * then; being activity-scoped, the instance outlives this sheet.
     */
    private val viewModel: RevampedTipDriverInfoViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(RevampedTipDriverInfoViewModel::class.java)
    }

    private lateinit var binding: BottomsheetFragmentTippingInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = BottomsheetFragmentTippingInfoBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        viewModel.init()
    }

    private fun observeState() = with(viewModel) {
        // Bound to viewLifecycleOwner so these observers detach when the view is destroyed.
        uiState.observe(viewLifecycleOwner, UiStateObserver(this@RevampedTipDriverInfoFragment))
        close.observe(viewLifecycleOwner, Observer { dismiss() })
    }
}
