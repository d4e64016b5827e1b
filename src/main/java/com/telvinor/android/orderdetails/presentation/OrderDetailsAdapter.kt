/*
 * Shows an order-details screen as a RecyclerView list of mixed ListItemUiModel rows. Callers hand
 * a complete list to submitItems, and AsyncListDiffer diffs it on a background thread before
 * publishing it as currentList. getItemCount, getItemViewType and onBindViewHolder all read
 * currentList. getItemViewType turns each model subtype into a layout resource id, and
 * onCreateViewHolder uses that id to inflate the matching binding and holder. Rows that carry data
 * are bound from their model. The tip, promotion banner and customer support rows only pass their
 * holder's containerId to the constructor callbacks when they attach to the window.
 */
package com.telvinor.android.orderdetails.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsCustomerSupportBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoSkeletonBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDineinInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsEmptyScreenBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsFoodtrackerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsOrderNumberBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPickupInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPromotionBannerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptSkeletonBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsTipDriverBinding
import com.telvinor.android.orderdetails.presentation.viewholder.CustomerSupportViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.DeliveryInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.DineInInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.EmptyScreenViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.FoodTrackerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.OrderNumberViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.PickUpInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.PromotionBannerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.ShortReceiptViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.TipDriverViewHolder
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * Each callback receives the containerId of the matching holder whenever that row attaches to the
 * window, so it can run more than once for the same row. The adapter does nothing with the id
 * beyond handing it over.
 */
class OrderDetailsAdapter(
    private val onAttachTipDriverFragment: (containerId: Int) -> Unit,
    private val onAttachPromotionBannerFragment: (containerId: Int) -> Unit,
    private val onAttachCustomerSupportFragment: (containerId: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both checks use equals, so "same item" and "same content" are one test. An item whose fields
     * change is diffed as a removal plus an insertion, not as an in-place change with a partial
     * rebind.
     */
    private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ListItemUiModel>() {
        override fun areItemsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel): Boolean =
            oldItem == newItem
    }
    /**
     * Passing this makes the differ send its computed updates to this adapter's notify methods. It
     * must stay declared below diffUtilItemCallback, because Kotlin runs property initializers in
     * order and the callback would still be null here otherwise.
     */
    private val differ = AsyncListDiffer(this, diffUtilItemCallback)

    /**
     * The list replaces the whole screen content. Because the diff runs asynchronously,
     * currentList and getItemCount can still reflect the previous list right after this returns.
     * AsyncListDiffer ignores a resubmission of the same list instance, so callers should send a
     * new list rather than mutate one already submitted.
     */
    fun submitItems(items: List<ListItemUiModel>) {
        differ.submitList(items)
    }

    /**
     * viewType is always a layout id produced by getItemViewType, so each branch pairs one layout
     * with its binding and holder. Any id not listed here falls back to an empty-screen holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_order_details_empty_screen ->
                EmptyScreenViewHolder(
                    ItemOrderDetailsEmptyScreenBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_tip_driver ->
                TipDriverViewHolder(
                    ItemOrderDetailsTipDriverBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_order_number ->
                OrderNumberViewHolder(
                    ItemOrderDetailsOrderNumberBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_foodtracker ->
                FoodTrackerViewHolder(
                    ItemOrderDetailsFoodtrackerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_promotion_banner ->
                PromotionBannerViewHolder(
                    ItemOrderDetailsPromotionBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_customer_support ->
                CustomerSupportViewHolder(
                    ItemOrderDetailsCustomerSupportBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_delivery_info ->
                DeliveryInfoViewHolder(
                    ItemOrderDetailsDeliveryInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            // The address skeleton has no holder class of its own: an anonymous ViewHolder wraps
            // the inflated root. onBindViewHolder has no branch for it, so the row shows the
            // layout as inflated.
            R.layout.item_order_details_delivery_info_skeleton ->
                object : RecyclerView.ViewHolder(
                    ItemOrderDetailsDeliveryInfoSkeletonBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}
            R.layout.item_order_details_short_receipt ->
                ShortReceiptViewHolder(
                    ItemOrderDetailsShortReceiptBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            // ShortReceiptViewHolder is built here from the skeleton binding. A
            // ShortReceipt.Skeleton model therefore reaches bind through the same ShortReceipt
            // cast as a Card.
            R.layout.item_order_details_short_receipt_skeleton ->
                ShortReceiptViewHolder(
                    ItemOrderDetailsShortReceiptSkeletonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_pickup_info ->
                PickUpInfoViewHolder(
                    ItemOrderDetailsPickupInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_order_details_dinein_info ->
                DineInInfoViewHolder(
                    ItemOrderDetailsDineinInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> EmptyScreenViewHolder(
                ItemOrderDetailsEmptyScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder agreeing. For example, a
     * FoodTracker model at position 3 yields the foodtracker layout id, which creates a
     * FoodTrackerViewHolder, and the cast to FoodTracker then holds. Tip, promotion banner,
     * customer support and address skeleton holders match no branch and receive no model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = differ.currentList[position]
        when (holder) {
            is EmptyScreenViewHolder -> holder.bind(model as ListItemUiModel.EmptyScreen)
            is OrderNumberViewHolder -> holder.bind(model as ListItemUiModel.OrderNumber)
            is FoodTrackerViewHolder -> holder.bind(model as ListItemUiModel.FoodTracker)
            is DeliveryInfoViewHolder -> holder.bind(model as ListItemUiModel.DeliveryInfo)
            is ShortReceiptViewHolder -> holder.bind(model as ListItemUiModel.ShortReceipt)
            is PickUpInfoViewHolder -> holder.bind(model as ListItemUiModel.PickUpInfo)
            is DineInInfoViewHolder -> holder.bind(model as ListItemUiModel.DineInInfo)
        }
    }

    /**
     * This runs on every attach, including when a row scrolls back into view after being detached.
     * The callbacks must therefore tolerate repeated calls with the same containerId.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is TipDriverViewHolder ->
                onAttachTipDriverFragment(holder.containerId)
            is PromotionBannerViewHolder ->
                onAttachPromotionBannerFragment(holder.containerId)
            is CustomerSupportViewHolder ->
                onAttachCustomerSupportFragment(holder.containerId)
        }
        // The superclass call runs after the callbacks, so the callbacks see the holder before the
        // base adapter's attach handling.
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Counts the differ's published list, which can lag a just-submitted list until its diff
     * completes.
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Layout resource ids double as view type ints, so each layout maps to exactly one type. The
     * when is used as a value with no else branch, which compiles only because ListItemUiModel and
     * ShortReceipt cover all their subtypes here. A new subtype will fail to compile until it is
     * mapped to a layout here and handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is ListItemUiModel.EmptyScreen ->
                R.layout.item_order_details_empty_screen
            is ListItemUiModel.PromotionBannerContainer ->
                R.layout.item_order_details_promotion_banner
            is ListItemUiModel.FoodTracker ->
                R.layout.item_order_details_foodtracker
            is ListItemUiModel.OrderNumber ->
                R.layout.item_order_details_order_number
            is ListItemUiModel.TippingContainer ->
                R.layout.item_order_details_tip_driver
            is ListItemUiModel.CustomerSupportContainer ->
                R.layout.item_order_details_customer_support
            is ListItemUiModel.ShortReceipt.Card ->
                R.layout.item_order_details_short_receipt
            is ListItemUiModel.ShortReceipt.Skeleton ->
                R.layout.item_order_details_short_receipt_skeleton
            is ListItemUiModel.AddressSkeleton ->
                R.layout.item_order_details_delivery_info_skeleton
            is ListItemUiModel.DeliveryInfo ->
                R.layout.item_order_details_delivery_info
            is ListItemUiModel.PickUpInfo ->
                R.layout.item_order_details_pickup_info
            is ListItemUiModel.DineInInfo ->
                R.layout.item_order_details_dinein_info
        }
    }

}
