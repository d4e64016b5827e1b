/*
 * Builds a tab bar with two tabs, restaurants and dishes, and tags each tab with its
 * SearchTabState. The init block creates both tabs, adds them, and hands their text key triples to
 * their text views. Callers can then switch tabs with selectSearchMode and receive the tapped
 * state through the listener. They can also append result counts to either label.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.common.TextProvider

class SearchTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTabLayout(context, attrs, defStyleAttr) {

    /**
     * Each Triple holds the three keys passed to TextProvider.get to look up the label.
     */
    private val restaurantsTabText = Triple("search", "header", "restaurants")
    private val dishesTabText = Triple("search", "header", "dishes")
    private val restaurantsTab: TabLayout.Tab
    private val dishesTab: TabLayout.Tab

    enum class SearchTabState {
        RESTAURANTS,
        DISHES
    }

    init {
        restaurantsTab = newTab().apply {
            text = TextProvider.get(restaurantsTabText.first, restaurantsTabText.second, restaurantsTabText.third)
            // The tag lets the selection listener map a tab back to its state without comparing
            // tab objects.
            tag = SearchTabState.RESTAURANTS
        }
        dishesTab = newTab().apply {
            text = TextProvider.get(dishesTabText.first, dishesTabText.second, dishesTabText.third)
            tag = SearchTabState.DISHES
        }
        addTab(restaurantsTab)
        addTab(dishesTab)
        getTabTextView(restaurantsTab).setTranslatableText(restaurantsTabText)
        getTabTextView(dishesTab).setTranslatableText(dishesTabText)
    }

    fun selectSearchMode(modeState: SearchTabState) {
        // This when is used as an expression, so it must be exhaustive, and a new enum state will
        // not compile until it gets a tab here.
        val tab = when (modeState) {
            SearchTabState.RESTAURANTS -> restaurantsTab
            SearchTabState.DISHES -> dishesTab
        }
        selectTab(tab)
    }

    fun setOnSearchTabSelectedListener(searchTabSelectedListener: (SearchTabState) -> Unit) {
        // Relies on every tab carrying a SearchTabState tag, because a tab without one would make
        // this cast throw.
        setOnTabSelectedListener { tab -> searchTabSelectedListener(tab.tag as SearchTabState) }
    }

    fun updateRestaurantsCounter(counter: Int) {
        // Rebuilds the label from freshly looked-up text rather than the current text, so repeated
        // calls don't stack counts. For example, a counter of 12 gives the label followed by "
        // (12)".
        restaurantsTab.text = "${TextProvider.get(restaurantsTabText.first, restaurantsTabText.second, restaurantsTabText.third)} ($counter)"
        // After the text change, the text style is applied again. It uses the selected typeface if
        // this tab is selected and the default one otherwise, and a null typeface skips the step.
        val typefaceTabSelected = if (restaurantsTab.isSelected) this.typefaceTabSelected else typefaceTabDefault
        typefaceTabSelected?.let {
            setTabTextStyle(restaurantsTab, it)
        }
    }

    fun updateDishesCounter(counter: Int) {
        // Same steps as updateRestaurantsCounter, applied to the dishes tab.
        dishesTab.text = "${TextProvider.get(dishesTabText.first, dishesTabText.second, dishesTabText.third)} ($counter)"
        val typefaceTabSelected = if (dishesTab.isSelected) this.typefaceTabSelected else typefaceTabDefault
        typefaceTabSelected?.let {
            setTabTextStyle(dishesTab, it)
        }
    }

}
