/*
 * A side dish's choices are shown either as a list of checkboxes or as one list-picker button that
 * opens a selection dialog. Assigning `sideDish` clears the container views and rebuilds them.
 * Checkbox lists longer than four rows are split between an always-visible container and a "more"
 * container that is expanded and collapsed with a fade. For the picker, the chosen index is held
 * in `selectedSideDishSpinnerItemIndex`. It is set by `onSideDishItemSelected` when the dialog
 * reports back with a matching id, or by `setSelectedChoices`, and it is read by
 * `getSelectedPrice` and `getSelectedChoices`. Changes are reported to the owner through the
 * nullable listener lambdas.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox

import java.math.BigDecimal

/**
 * Holds one side dish. Its child views are found through the private `View` extension properties
 * at the end of the file, and these search this view's hierarchy by id.
 */
class TakeawayProductSideDishItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Assigning an equal value does nothing, so the rows, the picker index and any expanded state
     * stay as they are. Any other value discards the previous selection and rebuilds the rows.
     */
    var sideDish: SideDish? = null
        set(value) {
            if (field == value) {
                return
            }

            field = value
            // Resets to -1 so that `getOrNull` finds no picker choice until one is chosen again.
            // Until then `getSelectedPrice` returns zero for a picker.
            selectedSideDishSpinnerItemIndex = -1
            updateChoices()
        }
    /**
     * Formats prices inside the row titles. The default prints the plain decimal, so 2.50 is shown
     * as "2.50".
     */
    internal var currencyStringCreator: (BigDecimal) -> String = { price: BigDecimal -> price.toString() }
    var onItemSelectedListener: ((Choice, Boolean) -> Unit)? = null
    var onFoodInfoClickListener: ((View, Choice) -> Unit)? = null
    /**
     * Receives the side dish name and the integer value of the new expand state.
     * `restoreShowMoreState` takes that same value back.
     */
    var onShowMoreLessListener: ((String?, Int) -> Unit)? = null
    var onListPickerOpenedListener: ((TakeawayProductSideDishItemView) -> Unit)? = null
    /**
     * Receives the title's Y position on screen after a collapse, so the owner can scroll the
     * title back into view.
     */
    var onScrollBy: ((Int) -> Unit)? = null

    /**
     * Set only for SPINNER and SIZE side dishes. `onSideDishItemSelected` updates the title,
     * warnings and food-info listener of this view.
     */
    var listPickerView: TakeawayProductSideDishSpinnerItemView? = null

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Index into `sideDish.choices` for the picker. -1 means nothing is selected.
     */
    private var selectedSideDishSpinnerItemIndex: Int = -1

    /**
     * Inflating into `this` must happen before `initClickListener`, because the extension
     * properties look the children up in the inflated layout.
     */
    init {
        layoutInflater.inflate(R.layout.product_sidedish_item, this)
        initClickListener()
    }

    private fun initClickListener() {
        // The "more" container starts hidden and fully transparent, which matches the collapsed
        // state the fade animations start from.
        sidedishChoiceMoreContainer.alpha = 0f
        sidedishChoiceMoreContainer.visibility = View.GONE
        textViewShowLess.text = TextProvider.get("menu", "menu", "show_less")

        showMoreShowLessView.onShowMoreLessListener = {
            if (it == ShowMoreShowLess.STATE.EXPANDED) {
                // On expand, the `ShowOnAnimationStart` listener makes the container visible
                // before it fades in over 400 ms.
                sidedishChoiceMoreContainer.animate()
                        .alpha(1.0f)
                        .setListener(ShowOnAnimationStart(sidedishChoiceMoreContainer))
                        .setDuration(400L)
                        .start()
            } else {
                // On collapse, it fades out, and the `HideOnAnimationEnd` listener hides it after
                // the fade ends.
                sidedishChoiceMoreContainer.animate()
                        .alpha(0.0f)
                        .setListener(HideOnAnimationEnd(sidedishChoiceMoreContainer))
                        .setDuration(400L)
                        .start()

                // If the title has no visible part after collapsing, the owner is asked to scroll
                // by the title's screen Y position, so the header comes back into view.
                val positionOnScreen = sidedishTitle.getYPositionOnScreen()
                val r = Rect()
                rootView.getHitRect(r)

                if (!sidedishTitle.getLocalVisibleRect(r)) {
                    onScrollBy?.invoke(positionOnScreen)
                }
            }

            onShowMoreLessListener?.invoke(sideDish?.name, it.value)
        }
    }

    /**
     * Rebuilds all choice views from the current `sideDish`. If `sideDish` or its choices are
     * null, it only sets the title and clears the containers.
     */
    private fun updateChoices() {
        sidedishTitle.text = sideDish?.name
        // Only checkbox lists get the 8dp bottom padding under the title; pickers get none.
        sidedishTitle.setPadding(sidedishTitle.paddingLeft, sidedishTitle.paddingTop, sidedishTitle.paddingRight, if (sideDish?.type == SideDish.Type.CHECKBOX) resources.getDimensionPixelSize(R.dimen.padding8dp) else 0)

        // Both containers are cleared so that a rebuild after a new assignment does not add
        // duplicate rows.
        if (sidedishChoiceContainer.childCount != 0) {
            sidedishChoiceContainer.removeAllViews()
        }
        sidedishChoiceMoreContainer.removeAllViews()

        sideDish?.choices?.let { choices ->
            val type: SideDish.Type? = sideDish?.type

            when (type) {
                SideDish.Type.CHECKBOX -> addCheckboxView()
                SideDish.Type.SPINNER, SideDish.Type.SIZE -> {
                    listPickerView = createListPickerView(choices)
                    sidedishChoiceContainer.addView(listPickerView)
                    // A picker never uses the show-more toggle. For checkboxes, `addCheckboxView`
                    // decides whether the toggle is visible.
                    showMoreTextViewContainer.visibility = View.GONE
                }
                null -> Unit
            }
        }
    }

    private fun addCheckboxView() {
        sideDish?.choices?.let { choices ->
            if (sideDish?.type == SideDish.Type.CHECKBOX) {
                val amountOfViews = sideDish?.choices?.size ?: 0

                // The split happens only above `SHOW_MORE_COUNT`. Four choices all go in the main
                // container. Six choices put three in the main container and three in the "more"
                // container, and the label reads with an amount of 3.
                if (amountOfViews > SHOW_MORE_COUNT) {
                    for (i in 0 until ROWS_SHOWN_BEFORE_SHOW_MORE) {
                        sidedishChoiceContainer.addView(createCheckboxView(choices[i]))
                    }

                    for (i in ROWS_SHOWN_BEFORE_SHOW_MORE until amountOfViews) {
                        sidedishChoiceMoreContainer.addView(createCheckboxView(choices[i]))
                    }

                    showMoreTextViewContainer.visibility = View.VISIBLE
                    textViewShowMore.text = TextProvider.get("menu", "menu", "show_more").replace("{amount}", (amountOfViews - ROWS_SHOWN_BEFORE_SHOW_MORE).toString())
                } else {
                    for (choice in choices) {
                        sidedishChoiceContainer.addView(createCheckboxView(choice))
                    }

                    showMoreTextViewContainer.visibility = View.GONE
                }
            }
        }
    }

    // Rows beyond the first ones live in the "show more" container when the list is long
    private fun getSelectedCheckboxView(sidedishSize: Int, index: Int): TakeawayProductSideDishCheckboxItemView {
        return if (sidedishSize > SHOW_MORE_COUNT) {
            if (index < ROWS_SHOWN_BEFORE_SHOW_MORE) sidedishChoiceContainer.getChildAt(index) as TakeawayProductSideDishCheckboxItemView
            else sidedishChoiceMoreContainer.getChildAt(index - ROWS_SHOWN_BEFORE_SHOW_MORE) as TakeawayProductSideDishCheckboxItemView
        } else sidedishChoiceContainer.getChildAt(index) as TakeawayProductSideDishCheckboxItemView
    }

    /**
     * Returns null when there is no side dish or it has no type. For checkboxes it sums the prices
     * of the checked rows, so checked choices at 1.00 and 0.50 give 1.50. For a picker it returns
     * the selected choice's price, or zero when the index is -1.
     */
    fun getSelectedPrice(): BigDecimal? {
        var price: BigDecimal = BigDecimal.ZERO

        val selectedSideDishes: SideDish.Type = sideDish?.type
                ?: return null
        when (selectedSideDishes) {
            SideDish.Type.CHECKBOX -> sideDish?.choices?.forEachIndexed { index, choice ->
                val amountOfSideDishes = sideDish?.choices?.size ?: 0

                if (getSelectedCheckboxView(amountOfSideDishes, index).checked) price = price.add(choice.price)
            }
            SideDish.Type.SPINNER, SideDish.Type.SIZE ->
                price = sideDish?.choices?.getOrNull(selectedSideDishSpinnerItemIndex)?.let { it.price }
                        ?: price
        }

        return price
    }

    /**
     * Uses the same selection rules as `getSelectedPrice`, but collects the choices instead. The
     * result is empty when no type is set.
     */
    fun getSelectedChoices(): List<Choice> {
        val selectedChoices = arrayListOf<Choice>()

        val selectedSideDishes: SideDish.Type = sideDish?.type
                ?: return emptyList()
        when (selectedSideDishes) {
            SideDish.Type.CHECKBOX -> sideDish?.choices?.forEachIndexed { index, choice ->
                val amountOfSideDishes = sideDish?.choices?.size ?: 0
                if (getSelectedCheckboxView(amountOfSideDishes, index).checked) {
                    selectedChoices.add(choice)
                }
            }
            SideDish.Type.SPINNER, SideDish.Type.SIZE ->
                sideDish?.choices?.getOrNull(selectedSideDishSpinnerItemIndex)?.let { selectedChoices.add(it) }
        }

        return selectedChoices
    }

    /**
     * Sets the selected choices
     *
     * @param selectedChoices The choices to mark as selected
     * */

    fun setSelectedChoices(selectedChoices: List<Choice>?) {
        // Applies a saved selection once the rows exist. For checkboxes, each row is checked
        // exactly when its choice is in the list, and a null list unchecks every row.
        sideDish?.choices?.let { choices ->
            val selectedSideDishes: SideDish.Type = sideDish?.type
                    ?: throw IllegalStateException("type should be checkbox or spinner")

            when (selectedSideDishes) {
                SideDish.Type.CHECKBOX -> {
                    choices.forEachIndexed { index, choice ->
                        val amountOfSideDishes = sideDish?.choices?.size ?: 0

                        getSelectedCheckboxView(amountOfSideDishes, index).checked = selectedChoices?.contains(choice)
                                ?: false
                    }
                }

                SideDish.Type.SPINNER, SideDish.Type.SIZE -> {
                    // For a picker, only the first entry counts. It is matched against the choices
                    // by equality, and a match updates both the index and the button title.
                    val choice = selectedChoices?.firstOrNull()

                    if (choice != null) {
                        choices.forEachIndexed { index, it ->
                            if (it == choice) {
                                selectedSideDishSpinnerItemIndex = index
                                sideDishListPicker.text = getFormattedTitleWithPrice(it)
                            }
                        }
                    } else {
                        // When nothing was saved, the first choice becomes the selection and is
                        // reported to the listener as selected. Its title is already on the button
                        // from `createListPickerView`.
                        selectedSideDishSpinnerItemIndex = 0
                        onItemSelectedListener?.invoke(choices[0], true)
                    }
                }
            }
        }
    }

    /**
     * Expects the state value that was passed to `onShowMoreLessListener`. Only the EXPANDED value
     * opens the "more" container, which is set straight to visible and opaque with no animation.
     * Any other value, or null, collapses it.
     */
    fun restoreShowMoreState(sidedishMoreShown: Int?) {
        sideDish?.let {
            it.choices?.let { _ ->
                if (it.type == SideDish.Type.CHECKBOX) {
                    val valueShowMoreShown = ShowMoreShowLess.STATE.EXPANDED.value

                    if (sidedishMoreShown != null && sidedishMoreShown == valueShowMoreShown) {
                        showMoreShowLessView.setViewState(ShowMoreShowLess.STATE.EXPANDED)
                        sidedishChoiceMoreContainer.alpha = 1.0f
                        sidedishChoiceMoreContainer.visibility = View.VISIBLE
                    } else {
                        showMoreShowLessView.setViewState(ShowMoreShowLess.STATE.COLLAPSED)
                        sidedishChoiceMoreContainer.visibility = View.GONE
                        sidedishChoiceMoreContainer.alpha = 0f
                    }
                }
            }
        }
    }

    /**
     * Creates a checkbox view for a side dish choice
     *
     * @param item Choice for name of side dish and price title
     */

    private fun createCheckboxView(item: Choice): TakeawayProductSideDishCheckboxItemView {
        // Inflates without a parent. The row is attached by the caller through `addView`.
        val checkboxItemView = layoutInflater.inflate(R.layout.product_sidedish_checkbox_item_view, null) as TakeawayProductSideDishCheckboxItemView
        checkboxItemView.text = getFormattedTitleWithPrice(item)
        checkboxItemView.tag = item.name
        // The food-info icon is hidden for SIZE side dishes even when the choice asks for it.
        checkboxItemView.setShowFoodInfoImage(item.showFoodInfoImage && sideDish?.type != SideDish.Type.SIZE)

        // Each change is reported with this row's choice, and the selected/unselected prefix of
        // the description set below on the checkbox's parent is updated.
        checkboxItemView.checkBoxSidedish.setOnCheckedChangeListener { compoundButton, isChecked ->
            onItemSelectedListener?.invoke(item, isChecked)
            setSelectedSideDishChoiceAccessibility(compoundButton, isChecked)
        }

        checkboxItemView.sideDishCheckboxInfoWarning.text = item.infoWarning
        // A warning made only of blank text hides the warning view.
        checkboxItemView.sideDishCheckboxInfoWarning.isVisible = item.infoWarning?.isNotBlank() == true
        checkboxItemView.sideDishCheckboxExcludedFromMinimum.isVisible = item.excludedFromMinimum

        (checkboxItemView.checkBoxSidedish.parent as ViewGroup).contentDescription = item.contentDescription

        if (sideDish?.type == SideDish.Type.SIZE) {
            checkboxItemView.onFoodInformationClickListener = null
        } else {
            checkboxItemView.onFoodInformationClickListener = { view ->
                onFoodInfoClickListener?.invoke(view, item)
            }
        }

        return checkboxItemView
    }

    /**
     * Builds the picker button. Its title shows the first choice, while the selection index stays
     * unchanged until a choice is picked.
     */
    private fun createListPickerView(items: List<Choice>?): TakeawayProductSideDishSpinnerItemView {
        val spinnerItemView = layoutInflater.inflate(R.layout.product_sidedish_spinner_item_view, null) as TakeawayProductSideDishSpinnerItemView

        spinnerItemView.apply {
            sideDishListPicker.apply {
                contentDescription = sideDish?.name
                text = items?.get(0)?.let { getFormattedTitleWithPrice(it) }

                setOnClickListener {
                    onListPickerOpenedListener?.invoke(this@TakeawayProductSideDishItemView)

                    // The side dish's `hashCode`, or 0 when there is none, becomes the dialog id.
                    // `onSideDishItemSelected` compares that same value to ignore results from
                    // other side dishes' dialogs. The current index is passed too, and it is -1
                    // when nothing is chosen yet.
                    TakeawayListPickerDialog.newInstance(sideDish?.hashCode()
                            ?: 0, sideDish?.name
                            ?: "", items?.map { getFormattedTitleWithPrice(it) } as ArrayList<String>,
                            TextProvider.get("takeaway", "dialog", "cancel_dialog"),
                            TextProvider.get("takeaway", "dialog", "select_dialog"),
                            selectedSideDishSpinnerItemIndex).show((context as FragmentActivity).supportFragmentManager, "dialog")
                }
            }

            // The food-info icon and its click handler start out bound to the first choice.
            // `onSideDishItemSelected` rebinds them to whichever choice is picked.
            items?.let {
                //The food info of the first element is shown initially
                setShowFoodInfoImage(it[0].showFoodInfoImage)
                onFoodInformationClickListener = { view ->
                    onFoodInfoClickListener?.invoke(view, it[0])
                }
            }

            this.items = items?.map {
                getFormattedTitleWithPrice(it)
            }
        }

        return spinnerItemView
    }

    /**
     * Called with the dialog's result. `selectedItemPosition` must be a valid index into the
     * choices.
     */
    fun onSideDishItemSelected(selectedItemPosition: Int, dialogId: Int) {
        if (dialogId == (sideDish?.hashCode() ?: 0)) {
            selectedSideDishSpinnerItemIndex = selectedItemPosition

            sideDish?.choices?.let {
                val choice = it[selectedItemPosition]

                listPickerView?.apply {
                    // The `findViewById` calls run on the picker view, so they find the button and
                    // warning views inside it.
                    findViewById<TakeawayButton>(R.id.sideDishListPicker).text = getFormattedTitleWithPrice(choice)
                    setShowFoodInfoImage(choice.showFoodInfoImage)

                    findViewById<TakeawayTextView>(R.id.sideDishSpinnerInfoWarning).also { textView ->
                        textView.text = choice.infoWarning
                        textView.isVisible = choice.infoWarning?.isNotEmpty() == true
                    }

                    findViewById<TakeawayTextView>(R.id.sideDishSpinnerExcludedFromMinimum).also { textView ->
                        textView.isVisible = choice.excludedFromMinimum
                    }

                    onItemSelectedListener?.invoke(choice, true)

                    onFoodInformationClickListener = { view ->
                        onFoodInfoClickListener?.invoke(view, choice)
                    }

                    sideDish?.let { sideDish ->
                        val accessibilityFile = context.getString(R.string.accessibility_page)
                        val selectSectionId = context.getString(R.string.accessibility_menu_section)
                        val selectViewId = context.getString(R.string.accessibility_menu_sidedish_selected)
                        // The announced text has the "$sidedish" placeholder replaced by the side
                        // dish name and the choice name, joined by a space.
                        val section = sideDish.name + " " + it[selectedItemPosition].name

                        this@TakeawayProductSideDishItemView.announceForAccessibility(TextProvider.get(accessibilityFile, selectSectionId, selectViewId).replace("\$sidedish", section))
                        // Sent from the picker view after the announcement.
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }
        }
    }

    /**
     * Keeps the "selected"/"unselected" wording at the start of the row's description. A
     * description with no prefix yet gets "<prefix>: " added. One that already starts with the
     * opposite word has that word replaced, and one that already matches is left alone. A null
     * description is not touched.
     */
    private fun setSelectedSideDishChoiceAccessibility(checkboxButton: CompoundButton, isChecked: Boolean) {
        val accessibilityFile = context.getString(R.string.accessibility_page)
        val accessibilitySection = context.getString(R.string.accessibility_general_section)
        val selectViewIdSelected = context.getString(R.string.accessibility_general_selected)
        val selected = TextProvider.get(accessibilityFile, accessibilitySection, selectViewIdSelected)
        val selectViewIdUnselected = context.getString(R.string.accessibility_page)
        val accessibilitySection1 = context.getString(R.string.accessibility_general_section)
        val selectViewIdUnselected1 = context.getString(R.string.accessibility_general_unselected)
        val unselected = TextProvider.get(selectViewIdUnselected, accessibilitySection1, selectViewIdUnselected1)
        // The description being edited is the one `createCheckboxView` placed on the checkbox's
        // parent.
        val parent = checkboxButton.parent as ViewGroup?

        parent?.also { parent ->
            parent.contentDescription?.let { contentDescription ->
                if (contentDescription.startsWith(selected)) {
                    if (!isChecked) {
                        parent.contentDescription = parent.contentDescription.toString().replaceFirst(selected, unselected)
                    }
                } else if (contentDescription.startsWith(unselected)) {
                    if (isChecked) {
                        parent.contentDescription = parent.contentDescription.toString().replaceFirst(unselected, selected)
                    }
                } else {
                    val prefix = if (isChecked) selected else unselected
                    parent.contentDescription = prefix + ": " + parent.contentDescription
                }
            }
        }
    }

    /**
     * SIZE choices show the price as given. Other choices show a signed price, so +1.50 becomes
     * "(+ 1.50)" and -0.50 becomes "(- 0.50)" with the default formatter, and a zero price shows
     * only the name. Three spaces separate the name from the price.
     */
    private fun getFormattedTitleWithPrice(choice: Choice): String {
        when {
            sideDish?.type == SideDish.Type.SIZE -> {
                return "${choice.name}   ${currencyStringCreator(choice.price)}"
            }
            choice.price > BigDecimal.ZERO -> {
                return "${choice.name}   (+ ${currencyStringCreator(choice.price.abs())})"
            }
            choice.price < BigDecimal.ZERO -> {
                return "${choice.name}   (- ${currencyStringCreator(choice.price.abs())})"
            }
            else -> return choice.name
        }
    }

    companion object {
        /**
         * Number of checkbox rows kept in the main container when the list is split.
         */
        private const val ROWS_SHOWN_BEFORE_SHOW_MORE = 3
        /**
         * Lists with more choices than this are split into the main and "more" containers.
         */
        private const val SHOW_MORE_COUNT = 4
    }
}

// Views of product_sidedish_item, product_sidedish_checkbox_item and product_sidedish_spinner_item,
// looked up under the view they are read from.
private val View.sidedishTitle get() = findViewById<TakeawayTextView>(R.id.sidedishTitle)
/**
 * Each access runs a new `findViewById` on the receiver, so the result reflects the views present
 * at that moment.
 */
private val View.sidedishChoiceContainer get() = findViewById<LinearLayout>(R.id.sidedishChoiceContainer)
private val View.sidedishChoiceMoreContainer get() = findViewById<LinearLayout>(R.id.sidedishChoiceMoreContainer)
private val View.showMoreShowLessView get() = findViewById<ShowMoreShowLess>(R.id.showMoreShowLessView)
private val View.showMoreTextViewContainer get() = findViewById<LinearLayout>(R.id.showMoreTextViewContainer)
private val View.textViewShowMore get() = findViewById<TakeawayTextView>(R.id.textViewShowMore)
private val View.textViewShowLess get() = findViewById<TakeawayTextView>(R.id.textViewShowLess)
/**
 * Read from checkbox rows, where it finds that row's own checkbox.
 */
private val View.checkBoxSidedish get() = findViewById<AppCompatCheckBox>(R.id.checkBoxSidedish)
private val View.sideDishCheckboxInfoWarning get() = findViewById<TakeawayTextView>(R.id.sideDishCheckboxInfoWarning)
private val View.sideDishCheckboxExcludedFromMinimum get() = findViewById<TakeawayTextView>(R.id.sideDishCheckboxExcludedFromMinimum)
/**
 * Read on this view, it finds the button inside the attached picker view. It returns null when no
 * picker is attached.
 */
private val View.sideDishListPicker get() = findViewById<TakeawayButton>(R.id.sideDishListPicker)
