/*
 * Shows an order receipt in a bottom sheet. After the view is created, it subscribes to the
 * activity-scoped ReceiptViewModel, calls its init, and renders each state it emits. A Loading
 * state shows only the loading view. A Success state fills the toolbar, restaurant and date,
 * rebuilds the product and cost rows from newly inflated item layouts, sets the total and payment
 * method, and shows or hides the new-order prompt. Subclasses supply the view model factory and
 * decide what placing a new order does, which the view model signals through its placeNewOrder
 * event.
 */
package com.telvinor.android.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.orderdetails.databinding.FragmentReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptCostDetailBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptProductDetailBinding
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.receipt.presentation.ReceiptUiModel

abstract class ReceiptFragment : BottomSheetDialogFragment() {

    /**
     * Must be assigned before the view is created, because the lazy view model reads it the first
     * time it is used in onViewCreated.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory
    abstract fun placeNewOrder()

    /**
     * Scoped to the hosting activity, so this fragment shares the same instance and its state with
     * other fragments of that activity, and a recreated sheet gets the same instance back.
     */
    private val viewModel: ReceiptViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ReceiptViewModel::class.java)
    }

    private lateinit var binding: FragmentReceiptBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReceiptBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs on every view creation, so a recreated sheet fetches the receipt again and
        // shows Loading until the new result arrives.
        observe()
        viewModel.init()
    }

    private fun observe() {
        with(viewModel) {
            uiState.observe(viewLifecycleOwner) { present(it) }
            placeNewOrder.observe(viewLifecycleOwner) { placeNewOrder() }
        }
    }

    private fun present(uiModel: ReceiptUiModel) = with(binding) {
        if (uiModel is ReceiptUiModel.Loading) {
            loadingView.visibility = View.VISIBLE
            successView.visibility = View.GONE
        } else if (uiModel is ReceiptUiModel.Success) {
            toolbar.setNavigationOnClickListener { dismiss() }
            toolbar.title = uiModel.toolbarTitle

            restaurantNameTextView.text = uiModel.restaurantName
            orderDateTextView.text = uiModel.date

            // The rows are cleared first so that a repeated Success emission replaces the list
            // rather than appending duplicate rows.
            itemsListLayout.removeAllViews()
            uiModel.items.forEach { addReceiptProductItem(itemsListLayout, it) }

            costDetailListLayout.removeAllViews()
            uiModel.costItems.forEach { addReceiptCostItem(costDetailListLayout, it) }

            totalLabelTextView.text = uiModel.totalLabel
            totalAmountTextView.text = uiModel.totalAmount
            paymentMethodLabelTextView.text = uiModel.paymentLabel
            paymentMethodImageView.setImageResource(uiModel.paymentIcon)

            if (uiModel.newOrder != null) {
                newOrderGroup.visibility = View.VISIBLE
                newOrderLabelTextView.text = uiModel.newOrder.label
                newOrderActionTextView.text = uiModel.newOrder.actionLabel
                newOrderActionTextView.setOnClickListener { uiModel.newOrder.action.invoke() }
            } else {
                newOrderGroup.visibility = View.GONE
            }

            loadingView.visibility = View.GONE
            successView.visibility = View.VISIBLE
        }
    }

    private fun addReceiptProductItem(parent: ViewGroup, item: ReceiptItemUiModel) {
        val inflater = LayoutInflater.from(context)
        val binding = ItemReceiptProductDetailBinding.inflate(inflater, parent, false)
        binding.itemQuantityTextView.text = item.quantity.toString()
        binding.itemNameTextView.text = item.name
        binding.itemPriceTextView.text = item.price
        // Null or blank additions hide the sides row. Each row is inflated fresh, so its
        // visibility never needs to be reset.
        if (item.additions.isNullOrBlank()) {
            binding.itemSidesTextView.visibility = View.GONE
        } else {
            binding.itemSidesTextView.text = item.additions
        }

        if (item.note.isNullOrBlank()) {
            binding.itemNoteTextView.visibility = View.GONE
        } else {
            binding.itemNoteTextView.text = item.note
        }

        parent.addView(binding.root)
    }

    private fun addReceiptCostItem(parent: ViewGroup, item: ReceiptUiModel.Success.ReceiptCostUiModel) {
        val inflater = LayoutInflater.from(context)
        val binding = ItemReceiptCostDetailBinding.inflate(inflater, parent, false)

        binding.labelTextView.text = item.label
        binding.amountTextView.text = item.amount

        parent.addView(binding.root)
    }

}
