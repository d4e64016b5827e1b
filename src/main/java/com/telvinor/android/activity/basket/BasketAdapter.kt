/*
 * Binds a mixed basket list to RecyclerView rows. getItemViewType maps each BasketListItem subtype
 * to a layout resource id, onCreateViewHolder inflates that id directly, and onBindViewHolder uses
 * the same id to pick a setup method. Product rows pass quantity, delete and note actions to the
 * constructor callbacks, and swiping a product row also ends in onDeleted. Whether a row's
 * additions are expanded is kept in one map keyed by productAndChoicesIds. That map is seeded from
 * restoreState at construction and written back by saveInstanceState. Amounts are formatted with
 * the adapter's country and language through a private BigDecimal extension.
 */
package com.telvinor.android.activity.basket

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.widget.TakeawayBasketProductView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.setMarkdownTextOrHide
import java.math.BigDecimal
import java.util.Locale

/**
 * The callbacks run from row click listeners and swipes. restoreState is read only once, in init,
 * so changing the Bundle later has no effect on the adapter.
 */
class BasketAdapter(
    val country: Country,
    val language: Language,
    val onProductQuantityIncremented: (product: Product) -> Unit,
    val onProductQuantityDecremented: (product: Product) -> Unit,
    val onDeleted: (product: Product) -> Unit,
    val onNoteButtonClicked: (product: Product) -> Unit,
    val onPickupWarningClicked: () -> Unit,
    val restoreState: Bundle? = null
) : SwipeableListAdapter<BasketListItem, BasketViewHolder>(basketDiffUtil) {

    /**
     * Shared by all product rows, so expansion survives view recycling: a rebound row reads its
     * state here instead of from the recycled view.
     */
    private val expandedAdditionViews = mutableMapOf<String, Boolean>()

    /**
     * Every restored key is marked true because saveInstanceState writes only expanded keys; any
     * key not found later falls back to collapsed at bind time.
     */
    init {
        restoreState?.getStringArray(EXPANDED_ADDITIONS)?.forEach {
            expandedAdditionViews[it] = true
        }
    }

    companion object {
        /**
         * Bundle key written by saveInstanceState and read by init; both sides must use this same
         * string.
         */
        const val EXPANDED_ADDITIONS = "expandable_additions"
    }

    /**
     * viewType is already a layout resource id (see getItemViewType), so it is inflated without a
     * lookup; attachToRoot is false so that RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        return BasketViewHolder(view)
    }

    /**
     * Each branch casts getItem to the subtype that getItemViewType paired with the layout, so the
     * two when blocks must change together or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.row_basket_info_item -> {
                setupBasketInfoView(holder, getItem(position) as BasketListItem.Info)
            }
            R.layout.row_basket_item -> {
                setupBasketProductView(holder, getItem(position) as BasketListItem.Product)
            }
            R.layout.row_basket_space -> { /* static layout; no binding required */}
            R.layout.row_basket_xfm_message -> {
                holder.itemView.findViewById<TakeawayTextView>(R.id.basketItemXfmMessage).text =
                    TextProvider.get("menu", "menu", "minimum_exclusion")
            }
            R.layout.row_basket_mov_message -> {
                setupBasketItemMovView(holder, getItem(position) as BasketListItem.MovMessage)
            }
            R.layout.row_basket_xfm_only_message -> {
                holder.itemView.findViewById<TakeawayTextView>(R.id.basketItemXfmOnlyMessage).text =
                    TextProvider.get("basket", "basket", "only_excluded_products_warning")
            }
            R.layout.row_basket_pickup_warning -> {
                setupBasketPickupWarningView(holder, getItem(position) as BasketListItem.Warning)
            }
            R.layout.row_basket_restricted_time_item_warning -> {
                setupTimeRestrictedItemView(holder, (getItem(position) as BasketListItem.UnavailableItemWarning))
            }
            R.layout.row_basket_simple_message -> {
                setupSimpleMessageView(holder, getItem(position) as BasketListItem.Message)
            }
            else -> throw IllegalStateException("unknown viewtype")
        }
    }

    private fun setupBasketProductView(holder: BasketViewHolder, listItem: BasketListItem.Product) {
        val basketProductView =
            holder.itemView.findViewById<TakeawayBasketProductView>(R.id.basketProductView)
        val product = listItem.product

        // The regex is greedy, so it removes everything from the first '[' to the last ']': "Pizza
        // [a] large [b]" becomes "Pizza " with the trailing space kept.
        basketProductView.setProductName(product.name.replace(Regex("\\[.*\\]"), ""))
        basketProductView.setProductPrice(listItem.price.asCurrencyString())
        basketProductView.setProductQuantity(listItem.count)
        basketProductView.setProductQuantityIncrementButtonClickListener {
            onProductQuantityIncremented(product)
        }
        holder.itemView.findViewById<TakeawayBasketProductView>(R.id.basketProductView)
            .tag = product.name + product.categoryName
        // At count 1 a decrement removes the row: performSwipe runs the swipe removal on the
        // holder, then onDeleted is reported instead of a decrement. The count checked is the one
        // captured at this bind.
        basketProductView.setProductQuantityDecrementButtonClickListener {
            if (listItem.count == 1) {
                performSwipe(holder)
                onDeleted(product)
            } else {
                onProductQuantityDecremented(product)
            }
        }
        basketProductView.setIsXfm(product.isProductExcludeFromMinimum)
        basketProductView.setIsUnavailable(listItem.isTimeRestricted)
        basketProductView.setAgeRestrictionLabel(listItem.ageRestrictionLabel)
        basketProductView.setProductAdditions(
            getAdditionsString(
                basketProductView.context,
                listItem.product,
                listItem.size
            )
        )

        // Products never expanded or collapsed have no entry and show collapsed.
        basketProductView.setProductAdditionsExpanded(listItem.product.productAndChoicesIds.let {
            expandedAdditionViews[it] ?: false
        })

        // Writes back under the product's productAndChoicesIds, so rows that share that key also
        // share one expansion state.
        basketProductView.setProductAdditionsExpandedListener { expanded ->
            expandedAdditionViews[listItem.product.productAndChoicesIds] =
                expanded
        }

        // The button label depends only on whether remark is null; a non-null remark gets the edit
        // label.
        if (listItem.takeNote) {
            basketProductView.setNoteButtonVisibility(View.VISIBLE)
            basketProductView.setNoteVisibility(View.VISIBLE)
            basketProductView.setNote(product.remark)
            basketProductView.setNoteButtonText(
                if (product.remark == null)
                    TextProvider.get("productnote", "productnote", "add_note")
                else
                    TextProvider.get("productnote", "productnote", "edit_note")
            )
            basketProductView.setNoteButtonClickListener {
                onNoteButtonClicked.invoke(product)
            }
        } else {
            // INVISIBLE keeps the button's space in the layout, while GONE removes the note text
            // entirely; both branches set visibility so a recycled view shows no stale note.
            basketProductView.setNoteButtonVisibility(View.INVISIBLE)
            basketProductView.setNoteVisibility(View.GONE)
        }

        // Built from the same product, size, count and price the row displays, so screen readers
        // read matching values.
        basketProductView.contentDescription = getContentDescriptionString(
            product,
            listItem.size,
            listItem.count,
            listItem.price
        )
    }

    /**
     * boldStyle drives both font and color, applied identically to title and price so the two stay
     * visually paired.
     */
    private fun setupBasketInfoView(holder: BasketViewHolder, listItem: BasketListItem.Info) {
        val view = holder.itemView
        view.findViewById<TakeawayTextView>(R.id.basketInfoTitle).typeface =
            ResourcesCompat.getFont(
                view.context,
                if (listItem.boldStyle) R.font.takeaway_sans_bold
                else R.font.takeaway_sans_regular
            )

        view.findViewById<TakeawayTextView>(R.id.basketInfoPrice).typeface =
            ResourcesCompat.getFont(
                view.context,
                if (listItem.boldStyle) R.font.takeaway_sans_bold
                else R.font.takeaway_sans_regular
            )

        view.findViewById<TakeawayTextView>(R.id.basketInfoTitle).setTextColor(
            ContextCompat.getColor(
                view.context,
                if (listItem.boldStyle) R.color.spruce else R.color.brownish_grey
            )
        )

        view.findViewById<TakeawayTextView>(R.id.basketInfoPrice).setTextColor(
            ContextCompat.getColor(
                view.context,
                if (listItem.boldStyle) R.color.spruce else R.color.brownish_grey
            )
        )

        val title: TakeawayTextView = view.findViewById(R.id.basketInfoTitle)
        title.text = listItem.title

        val price: TakeawayTextView = view.findViewById(R.id.basketInfoPrice)
        price.tag = title.text.toString()
        val value = when (listItem) {
            // these reduce the total, so their price is shown negated
            is BasketListItem.Info.Voucher,
            is BasketListItem.Info.Discount -> listItem.price.negate()
            is BasketListItem.Info.TakeawayPay -> listItem.price.negate()
            else -> listItem.price
        }
        // Zero is tested with compareTo, not equals, because BigDecimal.equals also compares
        // scale: 0.00 equals 0 under compareTo but not under equals. Any zero amount shows the
        // "free" text instead of a currency string.
        price.text =
            value.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }
                ?.let {
                    it.asCurrencyString()
                }
                ?: TextProvider.get("restaurants", "filter", "free")

        // Reads the row as one unit, for example "Delivery: free" when the price is zero.
        view.contentDescription = "${title.text}: ${price.text}"
        view.tag = title.text.toString()
    }

    private fun setupBasketItemMovView(holder: BasketViewHolder, listItem: BasketListItem.MovMessage) {
        val view = holder.itemView
        view.findViewById<TakeawayTextView>(R.id.basketItemMovRemaining).text =
            listItem.remainingAmount.asCurrencyString()
        view.findViewById<TakeawayTextView>(R.id.basketItemMovTitle).text =
            TextProvider.get("basket", "list", "mov_remaining_value")
        view.findViewById<TakeawayTextView>(R.id.basketItemMovMessage).text =
            TextProvider.get("basket", "list", "mov_not_reached_message")
                .replace("%1", listItem.restaurantName)
                .replace("%2", listItem.minimumOrderValue.asCurrencyString())
    }

    /**
     * Picks the warning text by subtype; only the delivery-switch variant is clickable.
     */
    private fun setupBasketPickupWarningView(
        holder: BasketViewHolder,
        listItem: BasketListItem.Warning
    ) {
        val view = holder.itemView
        // Clears any listener left by an earlier PickupWithDeliverySwitch bind on this recycled
        // view; only that branch sets one again.
        view.setOnClickListener(null)
        when (listItem) {
            is BasketListItem.Warning.DineIn -> {
                var deliveryMethod = TextProvider.get("basket", "basket", "dine_in")
                // The method word is lowercased for every language except DE, using the device
                // default locale, before it replaces $delivery_method in the sentence.
                if (language != Language.DE) {
                    deliveryMethod = deliveryMethod.toLowerCase(Locale.getDefault())
                }
                view.findViewById<TakeawayTextView>(R.id.pickupWarningText).text =
                    TextProvider.get("basket", "basket", "dine_in_notification")
                    .replace("\$delivery_method", deliveryMethod)
            }
            is BasketListItem.Warning.Pickup -> {
                var deliveryMethod = TextProvider.get("takeaway", "header", "pickup")
                if (language != Language.DE) {
                    deliveryMethod = deliveryMethod.toLowerCase(Locale.getDefault())
                }
                view.findViewById<TakeawayTextView>(R.id.pickupWarningText).text =
                    TextProvider.get("basket", "basket", "dine_in_notification")
                    .replace("\$delivery_method", deliveryMethod)
            }
            is BasketListItem.Warning.PickupWithDeliverySwitch -> {
                var deliveryMethod = TextProvider.get("menu", "info", "delivery")
                if (language != Language.DE) {
                    deliveryMethod = deliveryMethod.toLowerCase(Locale.getDefault())
                }
                // Integer.toHexString of an ARGB int with a non-zero leading byte gives eight
                // digits; substring(2) drops the alpha pair, so 0xFF123456 becomes "ff123456" and
                // then "123456" for the HTML color.
                val color = Integer.toHexString(
                    ContextCompat.getColor(view.context, R.color.takeaway_orange)
                ).substring(2)

                // The {takeaway} placeholder is replaced with a colored, bold HTML fragment, and
                // fromHTML turns the whole string into styled text.
                view.findViewById<TakeawayTextView>(R.id.pickupWarningText).text =
                    TextProvider.get("basket", "basket", "pickup_notification")
                    .replace(
                            "{takeaway}",
                        "<font color=\"#${color}\"><strong>$deliveryMethod</strong></font>")
                    .fromHTML()
                view.setOnClickListener {
                    onPickupWarningClicked()
                }
            }
        }
    }

    private fun setupTimeRestrictedItemView(
        holder: BasketViewHolder,
        listItem: BasketListItem.UnavailableItemWarning
    ) {
        val view = holder.itemView
        val textView = view.findViewById<TakeawayTextView>(R.id.basketTimeRestrictedItemText)
        // The text comes only from the wrapped item's warningMessage; no other item fields are
        // shown.
        textView.setMarkdownTextOrHide(listItem.item.warningMessage)
    }

    private fun setupSimpleMessageView(holder: BasketViewHolder, listItem: BasketListItem.Message) {
        val view = holder.itemView
        val textView = view.findViewById<TakeawayTextView>(R.id.basketMessageText)
        textView.text = listItem.text
    }

    /**
     * Joins the size and the choice names with ", ", prefixes each choice excluded from minimum
     * with '*', then draws an icon over each '*'. Example: size "Large", choices Cheese and
     * excluded Cola give "Large, Cheese, *Cola", and index 15 gets the icon.
     */
    private fun getAdditionsString(
        context: Context,
        product: Product,
        size: String?
    ): SpannableString {
        val builder = StringBuilder()

        // The separator after size is added only when choices follow, so a size alone has no
        // trailing ", ".
        if (size != null) {
            builder.append(size)

            if (product.selectedChoices.isNotEmpty()) {
                builder.append(", ")
            }
        }

        val additionsString = product.selectedChoices.joinToString { choice ->
            if (choice.isExcludedFromMinimum) {
                "*${choice.name}"
            } else {
                choice.name
            }
        }

        builder.append(additionsString)

        val additionSpannable = SpannableString(builder)
        // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size; the
        // !! throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_xfm_small)!!.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        // A factory instead of one shared span, because calling setSpan again with the same span
        // object moves it instead of adding a second copy.
        val imageSpan = { ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE) }

        // Every '*' in the final text is collected, including any that appear in a size or choice
        // name.
        val starIndexes = mutableListOf<Int>()
        additionSpannable.forEachIndexed { index, c ->
            if (c == '*') {
                starIndexes.add(index)
            }
        }

        // Each span covers exactly the one '*' character, so the icon takes its place.
        starIndexes.forEach { index ->
            additionSpannable
                .setSpan(imageSpan(), index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return additionSpannable
    }

    /**
     * Produces text like "2 <count label> Name. <size text>. <side dishes text>. price", with the
     * minimum-exclusion and remark parts added only when they apply. Parts are joined with ". ",
     * and $size and $sidedishes are filled from the values.
     */
    private fun getContentDescriptionString(
        product: Product,
        size: String?,
        count: Int,
        price: BigDecimal
    ): String {
        val builder = StringBuilder()
        builder
            .append(count)
            .append(" ")
            .append(TextProvider.get("accessibility", "basket", "product_count"))
            .append(" ")
            .append(product.name)

        size?.let {
            builder
                .append(". ")
                .append(
                    TextProvider.get("accessibility", "basket", "picked_size")
                        .replace("\$size", it)
                )
        }

        if (product.selectedChoices.isNotEmpty()) {
            val sidedishes =
                product.selectedChoices.joinToString(", ") { productChoice ->
                    productChoice.name
                }

            builder
                .append(". ")
                .append(
                    TextProvider.get("accessibility", "basket", "picked_side_dishes")
                        .replace("\$sidedishes", sidedishes)
                )
        }
        builder.append(". ")
        builder.append(price.asCurrencyString())

        if (product.isProductExcludeFromMinimum) {
            builder.append(". ")
                .append(TextProvider.get("menu", "menu", "minimum_exclusion"))
        }

        // Blank remarks are left out here, while the note button label treats any non-null remark
        // as present.
        if (product.remark?.isNotBlank() == true) {
            builder
                .append(". ")
                .append(TextProvider.get("accessibility", "basket", "product_remark"))
                .append(": ")
                .append(product.remark)
        }

        return builder.toString()
    }

    /**
     * Only product rows can be swiped, which matches onSwiped acting only on
     * BasketListItem.Product.
     */
    override fun isItemSwipeable(position: Int): Boolean =
        getItemViewType(position) == R.layout.row_basket_item

    /**
     * The as? cast makes a swipe on any other row type do nothing; for a product, removal is
     * reported only through onDeleted.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        val listItem = (getItem(position) as? BasketListItem.Product)

        listItem?.product?.let {
            onDeleted(it)
        }
    }

    /**
     * The returned value is a layout id that doubles as the view type, and every Warning subtype
     * shares one layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is BasketListItem.Info -> R.layout.row_basket_info_item
            is BasketListItem.Product -> R.layout.row_basket_item
            is BasketListItem.Space -> R.layout.row_basket_space
            is BasketListItem.XfmMessage -> R.layout.row_basket_xfm_message
            is BasketListItem.MovMessage -> R.layout.row_basket_mov_message
            is BasketListItem.XfmOnlyMessage -> R.layout.row_basket_xfm_only_message
            is BasketListItem.Warning -> R.layout.row_basket_pickup_warning
            is BasketListItem.UnavailableItemWarning -> R.layout.row_basket_restricted_time_item_warning
            is BasketListItem.Message -> R.layout.row_basket_simple_message
            else -> throw IllegalStateException("unknown viewtype")
        }
    }

    /**
     * Inside this class, this member extension is chosen over the imported asCurrencyString, so
     * every amount is formatted with this adapter's country and language.
     */
    private fun BigDecimal.asCurrencyString(): String {
        return asCurrencyString(country, language)
    }

    /**
     * Only expanded entries are saved, since missing keys already restore as collapsed; a null
     * outState saves nothing.
     */
    fun saveInstanceState(outState: Bundle?) {
        outState?.apply {
            val filtered = expandedAdditionViews.filter { it.value }
            putStringArray(EXPANDED_ADDITIONS, filtered.keys.toTypedArray())
        }
    }
}
