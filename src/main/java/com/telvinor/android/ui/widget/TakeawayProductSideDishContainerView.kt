/*
 * A FrameLayout widget for configuring a takeaway product: a size picker, a list of side-dish item
 * views, a quantity stepper, and an add-to-basket button showing the total price. setSizes records
 * the sizes and shows the picker only when there are several. setSideDishes then inflates one item
 * view per side dish on the IO dispatcher and swaps them into the container on the main thread.
 * bindSideDish forwards each item view's events to the container's listener properties and
 * schedules updatePrice on every choice change. updatePrice adds the size price to every item's
 * selected price and multiplies by productQuantity. restoreContainerState reapplies saved choices,
 * rebuilding the list first when the size differs.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView

import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import com.telvinor.android.ui.widget.model.Size

import java.math.BigDecimal

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakeawayProductSideDishContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * The context holds no Job, so each launch starts a coroutine with no parent; the only way to
     * stop a build is the job field below.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Holds the most recent side-dish build so that setSideDishes can cancel it before starting
     * another; a cancelled build stops at its next ensureActive check.
     */
    var job: Job? = null

    private val layoutInflater = LayoutInflater.from(context)
    private var productName: String? = null

    var scrollBy: ((Int) -> Unit)? = null
    var onListPickerOpenedListener: ((TakeawayProductSideDishItemView) -> Unit)? = null
    var onSizeSelectedListener: ((Size) -> Unit)? = null
    var onCloseClickListener: (() -> Unit)? = null
    var onAddToBasketClickListener: (() -> Unit)? = null
    var onQuantityChangedListener: ((quantity: Int) -> Unit)? = null
    var onFoodInfoClickListener: ((view: View, choice: Choice) -> Unit)? = null
    var onChoiceSelectedListener: ((sideDish: SideDish, choice: Choice, selected: Boolean) -> Unit)? = null
    var onShowMoreLessListener: ((sideDishName: String?, listSize: Int) -> Unit)? = null

    var currencyStringCreator: ((BigDecimal) -> String) = { it.toString() }

    private var sizes: List<Size>? = null

    internal val sideDishViews = mutableListOf<TakeawayProductSideDishItemView>()

    /**
     * The count label animates on every change: the old number fades out while sliding, then the
     * new number slides back in from the opposite side.
     */
    var productQuantity = 1
        set(value) {
            // Going from 3 to 2 gives 50, so the old text slides right and the new text enters
            // from the left at -50; going from 2 to 3 mirrors this.
            val translationAnimation = if (field > value) {
                50f
            } else {
                -50f
            }

            // The quantity never drops below 1, so decrementing from 1 stores 1 again.
            field = if (value < 1) {
                1
            } else {
                value
            }

            updatePrice()

            // The tag holds the last quantity animated, so a clamped no-op change, such as 1 to 0
            // giving 1, skips the animation; on the first set from init the tag has no value yet,
            // so it animates.
            if (findViewById<TakeawayTextView>(R.id.sideDishContainerProductCount).tag != productQuantity) {
                findViewById<TakeawayTextView>(R.id.sideDishContainerProductCount).apply {
                    alpha = 1F
                    translationX = 0F
                    tag = productQuantity

                    animate()
                        .alpha(0F)
                        .translationX(translationAnimation)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                findViewById<TakeawayTextView>(R.id.sideDishContainerProductCount).apply {
                                    // productQuantity is read only when the fade-out ends, so
                                    // rapid taps show the latest value instead of an intermediate
                                    // one.
                                    text = String.format("$productQuantity")
                                    translationX = -translationAnimation

                                    animate()
                                        .alpha(1F)
                                        .translationX(0F)
                                        .setListener(null)
                                        .setDuration(100)
                                        .start()
                                }
                            }
                        })
                        .setDuration(100)
                        .start()
                }
            }

            // This tests the requested value, not the clamped field: a decrement from 1 asks to
            // close while the quantity stays 1, but a value such as -1 still reports quantity 1.
            if (value == 0) {
                onCloseClickListener?.invoke()
            } else {
                onQuantityChangedListener?.invoke(productQuantity)
            }
        }

    init {
        layoutInflater.inflate(R.layout.product_sidedish_container_item, this)

        // Goes through the setter so the count label gets its first text and tag; no listener has
        // been assigned yet, so nothing is notified.
        productQuantity = 1

        findViewById<AppCompatImageView>(R.id.sideDishContainerProductCountIncrease).setOnClickListener {
            productQuantity++
        }

        findViewById<AppCompatImageView>(R.id.sideDishContainerProductCountDecrease).setOnClickListener {
            productQuantity--
        }

        findViewById<TakeawayButton>(R.id.sideDishAddToBasket).setOnClickListener {
            onAddToBasketClickListener?.invoke()
        }
    }

    /**
     * The forwarding lambdas from bindSideDish read these properties at call time, so nulling them
     * here also silences the existing item views.
     */
    fun clearListeners() {
        onSizeSelectedListener = null
        onCloseClickListener = null
        onAddToBasketClickListener = null
        onQuantityChangedListener = null
        onFoodInfoClickListener = null
        onChoiceSelectedListener = null
        scrollBy = null
        onShowMoreLessListener = null
    }

    /**
     * callback is passed on to setSideDishes and runs on the main thread once the new item views
     * are attached.
     */
    fun setSizes(productName: String, sizes: List<Size>?, callback: (() -> Unit)? = null) {
        this.sizes = sizes
        this.productName = productName

        // A single size needs no choice, so the picker is shown only for two or more sizes.
        if (sizes != null && sizes.size > 1) {
            val choices = sizes.map {
                Choice(
                    id = it.id,
                    name = it.name,
                    price = it.price,
                    false,
                    null,
                    excludedFromMinimum = it.isXfm
                )
            }

            val sizeSideDish = SideDish(
                name = productName,
                type = SideDish.Type.SIZE,
                choices = choices
            )

            findViewById<TakeawayProductSideDishItemView>(R.id.sizeSelectorView).apply {
                visibility = VISIBLE

                bindSideDish(this, sizeSideDish)

                // Maps the picked choice back to its Size by id, then rebuilds the side dishes for
                // that size; an unknown id does nothing.
                onItemSelectedListener = { selectedSizeChoice, _ ->
                    val pickedSize = sizes.find { it.id == selectedSizeChoice.id }

                    pickedSize?.let { size ->
                        setSideDishes(size, callback)
                        onSizeSelectedListener?.invoke(size)
                    }
                }
            }

            // Load first size, so the container has something
            sizes.firstOrNull()?.let { firstSize ->
                setSideDishes(firstSize, callback)
                onSizeSelectedListener?.invoke(firstSize)
            }
        } else {
            findViewById<TakeawayProductSideDishItemView>(R.id.sizeSelectorView).visibility = GONE

            // With null or empty sizes nothing is loaded, the item list keeps its old views, and
            // the callback is never called.
            sizes?.firstOrNull()?.let { firstSize ->
                setSideDishes(firstSize, callback)
                onSizeSelectedListener?.invoke(firstSize)
            }
        }
    }

    private fun setSideDishes(size: Size, callback: (() -> Unit)?) {
        job?.cancel()

        job = launch {
            val newSideDishViews = mutableListOf<TakeawayProductSideDishItemView>()

            // Create views
            size.sideDishes.forEach { sideDish ->
                ensureActive()
                // Inflation and binding happen off the main thread with no parent; the views are
                // attached only inside the main-thread block below.
                val inflatedView = inflate(context, R.layout.product_sidedish_view, null) as TakeawayProductSideDishItemView
                bindSideDish(inflatedView, sideDish)

                newSideDishViews.add(inflatedView)
            }

            // Show views
            withContext(Dispatchers.Main) {
                if (findViewById<LinearLayout>(R.id.sideDishItemsContainer).childCount != 0) {
                    findViewById<LinearLayout>(R.id.sideDishItemsContainer).removeAllViews()
                }

                // sideDishViews is replaced as a whole, so it always matches the children of the
                // most recently completed build.
                sideDishViews.clear()
                sideDishViews.addAll(newSideDishViews)
                sideDishViews.forEach {
                    findViewById<LinearLayout>(R.id.sideDishItemsContainer).addView(it)
                }

                callback?.invoke()
            }
        }
    }

    /**
     * choices is keyed by SideDish and matched against each item view's sideDish; the expanded
     * show-more state is keyed by side dish name.
     */
    fun restoreContainerState(size: Size, choices: Map<SideDish, List<Choice>>?, showMoreShowLessExpandedState: Map<String, Int>) {
        val sizeChoice = Choice(
            id = size.id,
            name = size.name,
            price = size.price,
            false,
            null,
            excludedFromMinimum = size.isXfm
        )

        val selectedSizeChoice = listOf(sizeChoice)
        // If the picker already reports exactly this size as its only selection, the existing item
        // views are reused; otherwise the picker is set and the list is rebuilt before choices are
        // applied.
        if (findViewById<TakeawayProductSideDishItemView>(R.id.sizeSelectorView).getSelectedChoices() == selectedSizeChoice) {
            findViewById<LinearLayout>(R.id.sideDishItemsContainer).children.filter { it is TakeawayProductSideDishItemView }
                .forEach { view ->
                    (view as TakeawayProductSideDishItemView).setSelectedChoices(choices?.get(view.sideDish))
                    view.restoreShowMoreState(showMoreShowLessExpandedState[view.sideDish?.name])
                }

            updatePrice()
        } else {
            findViewById<TakeawayProductSideDishItemView>(R.id.sizeSelectorView).setSelectedChoices(selectedSizeChoice)
            setSideDishes(size) {
                findViewById<LinearLayout>(R.id.sideDishItemsContainer).children.filter { it is TakeawayProductSideDishItemView }
                    .forEach { view ->
                        (view as TakeawayProductSideDishItemView).setSelectedChoices(choices?.get(view.sideDish))
                        view.restoreShowMoreState(showMoreShowLessExpandedState[view.sideDish?.name])
                    }

                updatePrice()
            }
        }
    }

    /**
     * Example: a size at 5.00, side-dish selections of 1.50 and 0.50, and quantity 2 give (5.00 +
     * 1.50 + 0.50) × 2 = 14.00.
     */
    internal fun updatePrice() {
        // Falls back to the first size's price when the picker has no selection, as happens when
        // it is hidden for a single size.
        var price = findViewById<TakeawayProductSideDishItemView>(R.id.sizeSelectorView).getSelectedPrice()
            ?: sizes?.firstOrNull()?.price

        // With no price available, the button text and its content description stay as they were.
        price?.let { initialPrice ->
            var totalPrice = initialPrice

            findViewById<LinearLayout>(R.id.sideDishItemsContainer).children.filter { it is TakeawayProductSideDishItemView }
                .forEach { view ->
                    val sideDishesPrice = (view as TakeawayProductSideDishItemView).getSelectedPrice()

                    // Item views with nothing selected return null and add nothing.
                    sideDishesPrice?.let {
                        totalPrice += it
                    }
                }

            totalPrice = totalPrice.multiply(productQuantity.toBigDecimal())

            findViewById<TakeawayButton>(R.id.sideDishAddToBasket).apply {
                text = currencyStringCreator(totalPrice)
            }
            setSideDishAddToBasketContentDescription(totalPrice)
        }
    }

    @VisibleForTesting
    internal fun bindSideDish(sideDishView: TakeawayProductSideDishItemView, item: SideDish) {
        with(sideDishView) {
            currencyStringCreator = this@TakeawayProductSideDishContainerView.currencyStringCreator
            // The container's listener is looked up when the event fires, so listeners assigned
            // after binding still receive events.
            onFoodInfoClickListener = { view, choice ->
                this@TakeawayProductSideDishContainerView.onFoodInfoClickListener?.invoke(view, choice)
            }
            onItemSelectedListener = { choice, selected ->
                onChoiceSelectedListener?.invoke(item, choice, selected)

                // Handle parent view elements that are affected by this change
                Handler(Looper.getMainLooper()).post {
                    this@TakeawayProductSideDishContainerView.updatePrice()
                }
            }
            onListPickerOpenedListener = { listPickerView ->
                this@TakeawayProductSideDishContainerView.onListPickerOpenedListener?.invoke(listPickerView)
            }
            onScrollBy = { y ->
                scrollBy?.invoke(y)
            }
            onShowMoreLessListener = { sideDishName, listSize ->
                this@TakeawayProductSideDishContainerView.onShowMoreLessListener?.invoke(sideDishName, listSize)
            }
            // sideDish is assigned last, after the formatter and listeners are in place.
            sideDish = item
        }
    }

    private fun setSideDishAddToBasketContentDescription(price: BigDecimal) {
        findViewById<TakeawayButton>(R.id.sideDishAddToBasket)
            .apply {
                // productName comes from setSizes and reads as null before that call; the price
                // uses the same formatter as the button text.
                contentDescription = "voegt een $productName toe aan winkelmand voor ${currencyStringCreator(price)}"
            }
    }

    /**
     * Sets the spoken label for the decrease button; the increase button below works the same way.
     */
    fun setCountDecreseContentDescription(accessibilityContentDescription: String) {
        findViewById<AppCompatImageView>(R.id.sideDishContainerProductCountDecrease).contentDescription =
            accessibilityContentDescription
    }

    fun setCountIncreaseContentDescription(accessibilityContentDescription: String) {
        findViewById<AppCompatImageView>(R.id.sideDishContainerProductCountIncrease).contentDescription =
            accessibilityContentDescription
    }
}
