/*
 * Builds the restaurant filter page as a RecyclerView of mixed FilterPageListItem rows: section
 * titles, a reset button, radio groups for minimum order and delivery cost, a rating bar, a sort
 * spinner, checkboxes and a free-delivery switch. getItemViewType maps each item type to a
 * view-type constant, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * the row from its item and installs listeners that send user changes to RestaurantListViewModel
 * through setFilterValue or resetFilters. The adapter holds no filter state of its own; each row
 * shows what its bound item carries. Option counts animate through setCounterText, and options
 * with a zero count are dimmed and disabled.
 */
package com.telvinor.android.activity.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.core.restaurantlist.FilterPageListItem
import com.telvinor.android.core.restaurantlist.FilterPageListTitle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telvinor.android.R
import com.telvinor.android.core.restaurantlist.CheckboxTransformation
import com.telvinor.android.core.restaurantlist.DeliveryCostFilterTransformation
import com.telvinor.android.core.restaurantlist.DiscountFilterTransformation
import com.telvinor.android.core.restaurantlist.FilterPageResetButton
import com.telvinor.android.core.restaurantlist.FreeDeliveryTransformation
import com.telvinor.android.core.restaurantlist.MinimumOrderAmountFilterTransformation
import com.telvinor.android.core.restaurantlist.RadioTransformation
import com.telvinor.android.core.restaurantlist.RatingBarTransformation
import com.telvinor.android.core.restaurantlist.RatingFilterTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.SodexoFilterTransformation
import com.telvinor.android.core.restaurantlist.SortingTransformation
import com.telvinor.android.core.restaurantlist.SpinnerTransformation
import com.telvinor.android.core.restaurantlist.StampCardFilterTransformation
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.ui.util.CheckboxFilterViewHolder
import com.telvinor.android.ui.util.FilterResetButtonViewHolder
import com.telvinor.android.ui.util.FilterTitleViewHolder
import com.telvinor.android.ui.util.FilterViewHolder
import com.telvinor.android.ui.util.RadioFilterViewHolder
import com.telvinor.android.ui.util.RadioGroupFilterViewHolder
import com.telvinor.android.ui.util.RatingBarFilterViewHolder
import com.telvinor.android.ui.util.SpinnerFilterViewHolder
import com.telvinor.android.ui.util.ToggleFilterViewHolder
import com.telvinor.android.ui.widget.TakeawayRatingBar
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import java.math.BigDecimal

/**
 * Two items count as the same row when they have the same runtime class and, for titles, the same
 * filterClass. Non-title items cast to null on both sides, so any two of one class match. Contents
 * are never reported equal, so every matched row is rebound on each list update, which keeps
 * counts and checked states current.
 */
val filterDiffCallback = object : DiffUtil.ItemCallback<FilterPageListItem>() {

    override fun areItemsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem): Boolean {
        return oldItem.javaClass == newItem.javaClass &&
                (oldItem as? FilterPageListTitle)?.filterClass == (newItem as? FilterPageListTitle)?.filterClass
    }

    override fun areContentsTheSame(
        oldItem: FilterPageListItem,
        newItem: FilterPageListItem
    ): Boolean {
        return false
    }
}

/**
 * Shows a count as "(n)", or clears it for null. It fades out over 200 ms, swaps the text, then
 * fades back in over 150 ms. The last value is kept in the view's tag, so a rebind with an
 * unchanged count does not animate again. A view whose tag is still null animates once, even for
 * an empty value.
 */
fun TextView.setCounterText(counter: Int?) {
    val value = counter?.let { "($it)" } ?: ""

    if (tag != value) {
        tag = value
        animate()
            .alpha(0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    text = value
                    // The listener is cleared before fading in because the view's animator keeps
                    // it; left in place, the end of the fade-in would run this block again.
                    animate().alpha(1F).setListener(null).setDuration(150).start()
                }
            })
            .setDuration(200)
            .start()
    }
}

/**
 * currencyStringCreator turns an amount into the display price used in the radio labels.
 */
class RestaurantFilterAdapter(private val viewModel: RestaurantListViewModel,
                       private val currencyStringCreator: (input: BigDecimal) -> String) : ListAdapter<FilterPageListItem, FilterViewHolder>(filterDiffCallback) {
    /**
     * These view-type constants are returned by getItemViewType and switched on in
     * onCreateViewHolder, so the two must stay in step.
     */
    companion object {
        const val FILTER_HEADER = 0
        const val FILTER_RESET_BUTTON = 1
        const val RADIO_FILTER = 2
        const val RATING_FILTER = 3
        const val SPINNER_FILTER = 4
        const val CHECKBOX_FILTER = 5
        const val TOGGLE_FILTER = 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type with no layout branch here makes error throw IllegalStateException.
        return when (viewType) {
            FILTER_HEADER -> FilterTitleViewHolder(inflater.inflate(R.layout.filter_header, parent, false))
            FILTER_RESET_BUTTON -> FilterResetButtonViewHolder(inflater.inflate(R.layout.filter_reset_button, parent, false))
            RADIO_FILTER -> RadioGroupFilterViewHolder(inflater.inflate(R.layout.filter_radiogroup, parent, false))
            RATING_FILTER -> RatingBarFilterViewHolder(inflater.inflate(R.layout.filter_rating, parent, false))
            SPINNER_FILTER -> SpinnerFilterViewHolder(inflater.inflate(R.layout.filter_spinner, parent, false))
            CHECKBOX_FILTER -> CheckboxFilterViewHolder(inflater.inflate(R.layout.filter_checkbox, parent, false))
            TOGGLE_FILTER -> ToggleFilterViewHolder(inflater.inflate(R.layout.filter_switch, parent, false))
            else -> error("unknown viewtype $viewType")
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Full height and visibility are restored first because a recycled holder may have been
        // collapsed by the Sodexo branch below.
        setItemVisibility(holder, true)
        holder.itemView.visibility = View.VISIBLE
        when (val item = getItem(position)) {
            is FilterPageListTitle -> {
                val (filterTitle: TextView) = holder as FilterTitleViewHolder
                setupFilterTitle(filterTitle, item)
            }
            is FilterPageResetButton -> {
                val (filterResetButton: Button) = holder as FilterResetButtonViewHolder
                filterResetButton.setTranslatableText(filterResetButton.context.getString(R.string.restaurants_page),
                        filterResetButton.context.getString(R.string.restaurant_filter_section),
                        filterResetButton.context.getString(R.string.restaurant_filter_reset_filters),
                        )
                // Resetting is left entirely to the view model.
                filterResetButton.setOnClickListener { viewModel.resetFilters() }
            }
            is RadioTransformation<*> -> {
                val (filterRadioGroup: ViewGroup) = holder as RadioGroupFilterViewHolder

                // Radio views are only rebuilt when the number of options changes
                val options = item.options.takeIf { filterRadioGroup.childCount != item.options.size }
                if (options != null) {
                    filterRadioGroup.removeAllViews()
                    options.forEach {
                        val view = LayoutInflater.from(filterRadioGroup.context).inflate(R.layout.filter_radio, filterRadioGroup, false)
                        // The child's holder is kept in its tag so setupRadioTransformations can
                        // reach the button, text and counter of child index directly. This relies
                        // on the group having exactly one child per option.
                        view.tag = RadioFilterViewHolder(view)
                        filterRadioGroup.addView(view)
                    }

                }
                setupRadioTransformations(filterRadioGroup, item)
            }
            is RatingFilterTransformation -> {
                val (ratingBar: TakeawayRatingBar) = holder as RatingBarFilterViewHolder
                // The bar shows the item's current value, and each new rating is forwarded to the
                // view model.
                ratingBar.rating = item.currentValue.toFloat()
                ratingBar.onRatingChanged = {
                    viewModel.setFilterValue(item as RatingFilterTransformation, it)
                }
                ratingBar.setCounters((item as RatingFilterTransformation).counters)
            }
            is DiscountFilterTransformation -> {
                val (checkboxFilterCheckbox: AppCompatCheckBox, checkboxLabel: TakeawayTextView, checkboxCounter: TakeawayTextView) = holder as CheckboxFilterViewHolder
                checkboxLabel.setTranslatableText("restaurants", "filter", "discounts")
                // The discount and stamp-card rows share the checkbox layout and differ only in
                // their label.
                setupCheckboxUI(checkboxCounter, item, checkboxFilterCheckbox, holder)
            }
            is StampCardFilterTransformation -> {
                val (checkboxFilterCheckbox: AppCompatCheckBox, checkboxLabel: TakeawayTextView, checkboxCounter: TakeawayTextView) = holder as CheckboxFilterViewHolder
                checkboxLabel.setTranslatableText("restaurants", "filter", "stampcards")

                setupCheckboxUI(checkboxCounter, item, checkboxFilterCheckbox, holder)
            }
            is SodexoFilterTransformation -> {
                val (checkboxFilterCheckbox: AppCompatCheckBox, checkboxLabel: TakeawayTextView, checkboxCounter: TakeawayTextView) = holder as CheckboxFilterViewHolder
                checkboxLabel.setTranslatableText("restaurants", "filter", "sodexo")

                // The row is shown only when at least one restaurant matches; a null counter
                // counts as 0. Otherwise the row is collapsed to zero height rather than removed
                // from the list.
                if ((item as SodexoFilterTransformation).counter ?: 0 > 0) {
                    setupCheckboxUI(checkboxCounter, item, checkboxFilterCheckbox, holder)
                } else {
                    setItemVisibility(holder, false)
                }
            }
            is SortingTransformation -> {
                val (sortingSpinner: AppCompatSpinner) = holder as SpinnerFilterViewHolder
                // The spinner adapter is created once per view and reused across binds; only its
                // values are replaced.
                if (sortingSpinner.adapter == null) {
                    sortingSpinner.adapter = SortingAdapter(sortingSpinner.context)
                }
                (sortingSpinner.adapter as SortingAdapter).values = (item as SortingTransformation).options
                sortingSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        (item as SortingTransformation).options[position].apply {
                            viewModel.setFilterValue(item as SortingTransformation, this)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
                // Selects the spinner entry equal to the item's current sort value.
                sortingSpinner.setSelection(item.options.indexOf((item as SortingTransformation).currentValue))
            }
            is FreeDeliveryTransformation -> {
                val (filterToggleText: TextView, filterToggle: SwitchMaterial) = holder as ToggleFilterViewHolder
                filterToggleText.setTranslatableText("restaurants", "restaurant", "delivery_free")
                // The switch shows the stored value, and each change goes to the view model.
                // Tapping anywhere on the row flips the switch, which goes through the same
                // listener.
                filterToggle.isChecked = (item as FreeDeliveryTransformation).currentValue
                filterToggle.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setFilterValue(item as FreeDeliveryTransformation, isChecked)
                }
                holder.itemView.setOnClickListener {
                    filterToggle.toggle()
                }
            }
        }
    }

    private fun setItemVisibility(holder: FilterViewHolder, isVisible: Boolean) {
        // Collapsing by zero height keeps the row's place in the list, and WRAP_CONTENT restores
        // it.
        holder.itemView.layoutParams.height = if (isVisible) RecyclerView.LayoutParams.WRAP_CONTENT else 0
    }

    private fun setupFilterTitle(filterTitle: TextView, item: FilterPageListTitle) {
        // Only the sorting, minimum order, delivery cost, rating and discount classes set a title;
        // any other filterClass leaves the text as it was.
        when (item.filterClass) {
            SortingTransformation::class.java -> {
                filterTitle.setTranslatableText(filterTitle.context.getString(R.string.restaurants_page),
                        filterTitle.context.getString(R.string.restaurant_filter_section),
                        filterTitle.context.getString(R.string.restaurant_filter_sort_by))
            }
            MinimumOrderAmountFilterTransformation::class.java -> filterTitle.setTranslatableText("restaurants", "header", "sort_min_amount")
            DeliveryCostFilterTransformation::class.java -> filterTitle.setTranslatableText("restaurants", "header", "sort_delivery_costs")
            RatingFilterTransformation::class.java -> {
                filterTitle.setTranslatableText(filterTitle.context.getString(R.string.restaurants_page),
                        filterTitle.context.getString(R.string.restaurant_filter_section),
                        filterTitle.context.getString(R.string.restaurant_filter_restaurant_ratings))
            }
            DiscountFilterTransformation::class.java -> filterTitle.setTranslatableText("restaurants", "filter", "discounts_and_savings")

        }
    }

    /**
     * Each option of both radio filters is a Pair of from and to amounts, cast unchecked. The
     * label follows the pair: a negative start means show all, and (0, 0) means free. A zero start
     * with a positive end gives an up-to text, with $ replaced by the end price. Anything else
     * gives a between text. For example, (-1, 0) shows all, (0, 5) uses the price 5, and (5, 10)
     * reads Between followed by both formatted prices.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupRadioTransformations(radioGroup: ViewGroup, item: RadioTransformation<*>) {
        when (item) {
            is MinimumOrderAmountFilterTransformation -> {
                item.options.forEachIndexed { index, input ->
                    input as Pair<Float, Float>
                    val (radioButton: AppCompatRadioButton, radioText: TextView, radioCount: TextView) = radioGroup.getChildAt(index).tag as RadioFilterViewHolder
                    val minimumOrderValue = input.first.toFloat()
                    val maximumOrderValue = input.second.toFloat()

                    // Going through toString keeps the decimal the user expects. 2.1f becomes
                    // BigDecimal 2.1, whereas widening the float to a double would carry its
                    // binary expansion.
                    val priceTextMin = currencyStringCreator(minimumOrderValue.toString().toBigDecimal())
                    val priceTextMax = currencyStringCreator(maximumOrderValue.toString().toBigDecimal())

                    if (minimumOrderValue < 0) {
                        radioText.setTranslatableText(radioText.context.getString(R.string.restaurants_page),
                                radioText.context.getString(R.string.restaurant_filter_section),
                                radioText.context.getString(R.string.restaurant_filter_show_all))
                    } else if (minimumOrderValue == 0F && maximumOrderValue == 0F) {
                        radioText.setTranslatableText(radioText.context.getString(R.string.restaurants_page),
                                radioText.context.getString(R.string.restaurant_filter_section),
                                radioText.context.getString(R.string.restaurant_filter_free))
                    } else if (minimumOrderValue == 0F) {
                        radioText.setTranslatableText(radioText.context.getString(R.string.restaurants_page),
                                radioText.context.getString(R.string.restaurant_filter_section),
                                radioText.context.getString(R.string.restaurant_filter_x_or_less))
                        radioText.setTranslatableTextValueReplacement("$", priceTextMax)
                    } else {
                        radioText.text = "Between $priceTextMin and $priceTextMax"
                    }

                    // Counts are looked up by the same pair, and a missing entry shows no count.
                    val deliveryMethodCounter = item.counters[input]
                    radioCount.setCounterText(deliveryMethodCounter)
                    // Pairs compare by value, so the option equal to currentValue is the checked
                    // one.
                    radioButton.isChecked = input == item.currentValue

                    val radioView = radioGroup.getChildAt(index)

                    // The whole radio row is the click target, and the view model receives the
                    // tapped pair.
                    radioView.setOnClickListener {
                        viewModel.setFilterValue(item, input)
                    }

                    // Options with no matching restaurants, where an absent count counts as 0, are
                    // disabled and drawn at 0.4 alpha.
                    val isEnabled = (item.counters[input] ?: 0) > 0
                    radioView.isEnabled = isEnabled
                    radioView.alpha = getRadioAlpha(isEnabled)

                }
            }
            is DeliveryCostFilterTransformation -> {
                // Follows the same label and count rules as the minimum order branch, but uses the
                // less-than text instead of the or-less text for a zero start.
                item.options.forEachIndexed { index, input ->
                    input as Pair<Float, Float>
                    val (radioButton: AppCompatRadioButton, radioText: TextView, radioCount: TextView) = radioGroup.getChildAt(index).tag as RadioFilterViewHolder
                    val deliveryCostFrom = input.first.toFloat()
                    val deliveryCostTo = input.second.toFloat()
                    val priceTextMin = currencyStringCreator(deliveryCostFrom.toString().toBigDecimal())
                    val priceTextMax = currencyStringCreator(deliveryCostTo.toString().toBigDecimal())

                    if (deliveryCostFrom < 0) {
                        radioText.setTranslatableText(radioText.context.getString(R.string.restaurants_page),
                                radioText.context.getString(R.string.restaurant_filter_section),
                                radioText.context.getString(R.string.restaurant_filter_show_all))
                    } else if (deliveryCostFrom == 0F && deliveryCostTo == 0F) {
                        radioText.setTranslatableText(radioText.context.getString(R.string.restaurants_page),
                                radioText.context.getString(R.string.restaurant_filter_section),
                                radioText.context.getString(R.string.restaurant_filter_free))
                    } else if (deliveryCostFrom == 0F) {
                        radioText.setTranslatableText(radioText.context.getString(R.string.restaurants_page),
                                radioText.context.getString(R.string.restaurant_filter_section),
                                radioText.context.getString(R.string.restaurant_filter_less_than_x))
                        radioText.setTranslatableTextValueReplacement("$", priceTextMax)
                    } else {
                        radioText.text = "Between $priceTextMin and $priceTextMax"
                    }
                    val deliveryMethodCounter = item.counters[input]
                    radioCount.setCounterText(deliveryMethodCounter)
                    radioButton.isChecked = input == item.currentValue
                    val radioView = radioGroup.getChildAt(index)

                    radioView.setOnClickListener {
                        viewModel.setFilterValue(item, input)
                    }

                    val isEnabled = (item.counters[input] ?: 0) > 0
                    radioView.isEnabled = isEnabled
                    radioView.alpha = getRadioAlpha(isEnabled)
                }
            }
        }
    }

    /**
     * Shared by all checkbox filters. It shows the count and the checked state from the item, and
     * dims and disables the row when the count is zero or missing.
     */
    private fun setupCheckboxUI(checkboxCounter: TakeawayTextView,
                                item: CheckboxTransformation,
                                checkboxFilterCheckbox: AppCompatCheckBox,
                                holder: FilterViewHolder) {
        checkboxCounter.setCounterText(item.counter)

        // The earlier listener is removed first so that setting isChecked from the item does not
        // report a change back to the view model through a listener left by a previous bind.
        checkboxFilterCheckbox.setOnCheckedChangeListener(null)
        checkboxFilterCheckbox.isChecked = item.currentValue

        val isEnabled = (item.counter ?: 0) > 0
        holder.itemView.isEnabled = isEnabled
        holder.itemView.alpha = if (isEnabled) 1F else 0.4F

        checkboxFilterCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFilterValue(item, isChecked)
        }
        // Tapping the row flips the checkbox, whose listener then updates the view model.
        holder.itemView.setOnClickListener {
            checkboxFilterCheckbox.toggle()
        }
    }

    /**
     * The when has no else, so it covers every FilterPageListItem type the compiler knows of, and
     * the first matching branch wins. Each result must agree with the holder cast in
     * onBindViewHolder. For example, a RatingFilterTransformation must map to RATING_FILTER, or
     * the cast to RatingBarFilterViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FilterPageListTitle -> FILTER_HEADER
            is FilterPageResetButton -> FILTER_RESET_BUTTON
            is RatingBarTransformation -> RATING_FILTER
            is SpinnerTransformation<*> -> SPINNER_FILTER
            is CheckboxTransformation -> CHECKBOX_FILTER
            is RadioTransformation<*> -> RADIO_FILTER
            is FreeDeliveryTransformation -> TOGGLE_FILTER
        }
    }

    /**
     * Feeds the sort spinner from its own values list. getCount is overridden, so the list held by
     * ArrayAdapter is never used, and each new set of values triggers a redraw.
     */
    class SortingAdapter(context: Context) : ArrayAdapter<SortingValue>(context, R.layout.sorting_spinner_item) {
        var values: List<SortingValue> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int {
            return values.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // convertView is reused when it is given; the closed spinner and its drop-down use
            // different layouts.
            val textView: TextView = (convertView ?: LayoutInflater.from(context).inflate(R.layout.sorting_spinner_item, parent, false)) as TextView
            textView.setTranslatableText(values[position])
            return textView
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView: TextView = (convertView
                    ?: LayoutInflater.from(context).inflate(R.layout.sorting_spinner_list_item, parent, false)) as TextView
            textView.setTranslatableText(values[position])
            return textView
        }

        /**
         * Maps a sort value to its header key, and both best-match values share one key. The
         * three-string call inside resolves to the imported setTranslatableText. DISCOUNTS throws,
         * so the options given to this adapter must not contain it.
         */
        fun TextView.setTranslatableText(value: SortingValue) {
            val key = when (value) {
                SortingValue.BEST_MATCH_DELIVERY, SortingValue.BEST_MATCH_PICKUP -> "sort_best_match"
                SortingValue.REVIEW -> "sort_reviews"
                SortingValue.DISTANCE -> "sort_distance"
                SortingValue.AVERAGE_PRICE -> "sort_avg_price"
                SortingValue.DELIVERY_COST -> "sort_delivery_costs"
                SortingValue.MINIMAL_ORDER -> "sort_min_amount"
                SortingValue.ALPHABETICAL -> "sort_alphabetical"
                SortingValue.ESTIMATED_DELIVERY_TIME -> "sort_estimated_delivery_time"
                SortingValue.NEWEST -> "sort_newest"
                SortingValue.POPULARITY -> "sort_popular"
                SortingValue.DISCOUNTS -> throw IllegalArgumentException("discount sorting is not supported")
            }
            setTranslatableText("restaurants", "header", key)
        }
    }

    /**
     * Uses the same 1 and 0.4 alpha levels that setupCheckboxUI applies to enabled and disabled
     * rows.
     */
    private fun getRadioAlpha(enabled: Boolean) = if (enabled) 1F else 0.4F

}
