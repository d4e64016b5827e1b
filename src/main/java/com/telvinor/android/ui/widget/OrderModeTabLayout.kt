/*
 * Fills a tab layout based on TakeawayTabLayout with three fixed order-mode tabs: delivery, pickup
 * and dine-in. Each tab carries an OrderModeTabState value as its tag, which maps selections from
 * tabs to the caller's listener and from modes back to tabs. Tab labels come from TextProvider
 * through key triples, and the same triples are also passed to each tab's text view. The dine-in
 * tab starts hidden, and callers can show it and switch its badge on or off.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

/**
 * Custom [TakeawayTabLayout] which defines different
 * delivery mode tab options
 */
class OrderModeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTabLayout(context, attrs, defStyleAttr) {

    /**
     * Values are stored as tab tags and cast back when a tab is selected.
     */
    enum class OrderModeTabState {
        DELIVERY, PICKUP, DINE_IN
    }

    /**
     * Badge colour and offsets are read once at construction; getDimension returns a float that
     * toInt truncates.
     */
    private val badgeColor = ContextCompat.getColor(context, R.color.deep_sky_blue)
    private val badgeHorizontalOffsetToRight = resources.getDimension(R.dimen.badge_horizontal_offset_to_right).toInt()
    private val badgeVerticalOffsetToBottom = resources.getDimension(R.dimen.badge_vertical_offset).toInt()

    /**
     * The three keys are passed to TextProvider.get in order and are kept as fields because the
     * text views receive them too.
     */
    private val deliveryTabText = Triple("takeaway", "header", "delivery")
    private val pickupTabText = Triple("takeaway", "header", "pickup")
    private val dineInTabText = Triple("restaurants", "order_type_selector", "dine_in")

    /**
     * Declared above the init block, so these tabs already exist when init adds them.
     */
    private val deliveryTab = newTab().apply {
        this.text = TextProvider.get(deliveryTabText.first, deliveryTabText.second, deliveryTabText.third)
        tag = OrderModeTabState.DELIVERY
    }

    private val pickupTab = newTab().apply {
        this.text = TextProvider.get(pickupTabText.first, pickupTabText.second, pickupTabText.third)
        tag = OrderModeTabState.PICKUP
    }

    private val dineInTab = newTab().apply {
        this.text = TextProvider.get(dineInTabText.first, dineInTabText.second, dineInTabText.third)
        tag = OrderModeTabState.DINE_IN
    }

    /**
     * Adding order fixes the tab positions as delivery, pickup, dine-in.
     */
    init {
        addTab(deliveryTab)
        addTab(pickupTab)
        addTab(dineInTab)

        getTabTextView(deliveryTab).setTranslatableText(deliveryTabText)
        getTabTextView(pickupTab).setTranslatableText(pickupTabText)
        getTabTextView(dineInTab).setTranslatableText(dineInTabText)

        // Only the tab's view is hidden; the tab stays in the list and can still be selected by
        // selectOrderMode.
        setDineInTabVisible(false)
    }

    fun setOnOrderModeSelectedListener(orderModeSelectedListener: (OrderModeTabState) -> Unit) {
        // The cast relies on every tab tag being an OrderModeTabState, which holds for the three
        // tabs added here.
        setOnTabSelectedListener { tab -> tab.tag.let { orderModeSelectedListener(it as OrderModeTabState) } }
    }

    fun selectOrderMode(modeState: OrderModeTabState) {
        // The when is exhaustive over the enum, so a new mode will not compile until it gets a
        // tab.
        val tab = when(modeState) {
            OrderModeTabState.DELIVERY -> deliveryTab
            OrderModeTabState.PICKUP -> pickupTab
            OrderModeTabState.DINE_IN -> dineInTab
        }

        selectTab(tab)
    }

    fun setDineInTabVisible(visible: Boolean) {
        dineInTab.view.visibility = if (visible) VISIBLE else GONE
    }

    fun setDineInBadgeVisible(visible: Boolean) {
        if (visible) {
            // An existing badge is reused, so repeated calls restyle the same badge.
            val badge = dineInTab.orCreateBadge
            badge.backgroundColor = badgeColor
            /**
             * The offsets are relative to the top center of the badge.
             * Adding a negative value to move it to the right
             */
            badge.horizontalOffset = -badgeHorizontalOffsetToRight
            // A positive vertical offset moves the badge down.
            badge.verticalOffset = badgeVerticalOffsetToBottom
        } else {
            // Removing drops the badge entirely; the next show creates a new one and sets its
            // colour and offsets again.
            dineInTab.removeBadge()
        }
    }
}
