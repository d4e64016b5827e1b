/*
 * Shows a dine-in/pickup switch and a table-info field during checkout. It pairs a view model
 * scoped to this fragment with a checkout view model scoped to the activity. Button clicks and the
 * fragment's own order mode both go to the checkout view model. Its order mode then drives button
 * selection and the visibility of the dine-in details. Restaurant ids flow from the checkout view
 * model into the local one. Typed table info is debounced before it reaches the local one, and its
 * table description is written back to the field.
 */
package com.telvinor.android.checkout.dinein

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.checkout.databinding.FragmentDineInBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.Restaurant
import javax.inject.Inject

abstract class CheckoutDineInFragment : Fragment() {

    companion object {
        /*
            Wait after the user has stopped typing in the table info before the text is sent,
            so only one update is sent per typing burst.
         */
        const val DEBOUNCE_DELAY = 600L
    }

    /**
     * Must be injected before onViewCreated, because both lazy view models read it on first
     * access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDineInBinding

    private val viewModel: CheckoutDineInViewModel by lazy {
        // Scoped to this fragment, so it is created once per fragment instance.
        ViewModelProviders.of(this, viewModelFactory)[CheckoutDineInViewModel::class.java]
    }

    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        // Scoped to the activity, so this fragment works on the same instance as anything else
        // asking the activity's provider for it.
        ViewModelProviders.of(requireActivity(), viewModelFactory)[CheckoutOverviewViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Inflated without the container, so the root gets no layout params from a parent.
        binding = FragmentDineInBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards the local view model's order mode to the checkout view model, the only place
        // that drives the buttons.
        viewModel.orderMode.observe(viewLifecycleOwner, Observer<OrderMode> { orderMode ->
            handleOrderModeChanges(orderMode)
        })

        // Re-copies the id each time the shared restaurant is emitted, so the local view model has
        // the current restaurant.
        checkoutViewModel.restaurant.observe(viewLifecycleOwner, Observer<Restaurant> { restaurant ->
            viewModel.restaurantId = restaurant.id
        })

        setupUI()
    }

    private fun setupUI() {
        binding.tableInfoEditText.placeholder = TextProvider["checkout", "dine_in", "hint"]

        // One listener serves both buttons. The clicked view is matched against each button, and
        // tracking is called before the mode changes.
        val orderSelectOnClickListener = View.OnClickListener { v ->
            when (v) {
                binding.dineInButton -> {
                    checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.DINE_IN)
                    checkoutViewModel.setOrderMode(OrderMode.DINE_IN)
                }
                binding.pickupButton -> {
                    checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.PICKUP)
                    checkoutViewModel.setOrderMode(OrderMode.PICKUP)
                }
            }
        }
        binding.dineInButton.setOnClickListener(orderSelectOnClickListener)
        binding.pickupButton.setOnClickListener(orderSelectOnClickListener)

        // This is to avoid sending an update on each character change.
        // We will only send the last characters when the user has stopped the typing.
        binding.tableInfoEditText.addAfterStopTypingListener(delayMs = DEBOUNCE_DELAY) { charSequence -> viewModel.updateTableInfo(charSequence.toString()) }

        // When the table description changes, this updates the text in the edittext
        // only if it differs, which avoids an endless update loop.
        viewModel.tableDescription.observe(viewLifecycleOwner, Observer<String> { tableDescription ->
            if (binding.tableInfoEditText.getText() != tableDescription) {
                binding.tableInfoEditText.setText(tableDescription)
            }
        })

        // Clicks never change the UI directly; it updates only here. For example, PICKUP selects
        // pickupButton, deselects dineInButton and hides dineInDetailsContainer.
        checkoutViewModel.orderMode.observe(viewLifecycleOwner, Observer<OrderMode> { orderMode ->
            binding.dineInButton.isSelected = orderMode == OrderMode.DINE_IN
            binding.pickupButton.isSelected = orderMode == OrderMode.PICKUP

            binding.dineInDetailsContainer.visibility = if (orderMode != OrderMode.DINE_IN) View.GONE else View.VISIBLE
        })
    }

    /**
     * Both this path and button clicks end in the same setOrderMode call.
     */
    private fun handleOrderModeChanges(orderMode: OrderMode) {
        checkoutViewModel.setOrderMode(orderMode)
    }
}
