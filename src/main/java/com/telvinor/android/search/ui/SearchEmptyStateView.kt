/*
 * Configures a shared empty-state widget for the search screen. Each show method makes the view
 * visible, sets the search icon, and writes its own title, message and button text, so calling one
 * replaces what the previous call set.
 */
package com.telvinor.android.search.ui

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayEmptyStateView

class SearchEmptyStateView(
    context: Context,
    attrs: AttributeSet? = null
) : TakeawayEmptyStateView(
    context = context,
    attrs = attrs
) {

    /**
     * Passes null as the button text and, unlike the other two methods, registers no button
     * listener.
     */
    fun showOnBoarding() {
        setVisible(true, false)
        setIcon(R.drawable.ic_emptystate_search)
        setTitle("We've made it easier to search")
        setMessage("Search by restaurant or dish to find your next meal")
        setButtonText(null)
    }

    fun showNoResultFound(keyword: String, clickListener: () -> Unit) {
        setVisible(true, false)
        setIcon(R.drawable.ic_emptystate_search)
        // The keyword is quoted into the title, so "pizza" gives: Hmm, we couldn't find "pizza".
        setTitle("Hmm, we couldn't find \"$keyword\"")
        setMessage("Have you checked the spelling? Try searching again or browse more restaurants in your area")
        setButtonText("Back to restaurants")
        setOnButtonClickListener { clickListener() }
    }

    /**
     * Produces the same texts, button and click wiring as showNoResultFound.
     */
    fun showNoDishFound(keyword: String, clickListener: () -> Unit) {
        setVisible(true, false)
        setIcon(R.drawable.ic_emptystate_search)
        setTitle("Hmm, we couldn't find \"$keyword\"")
        setMessage("Have you checked the spelling? Try searching again or browse more restaurants in your area")
        setButtonText("Back to restaurants")
        setOnButtonClickListener { clickListener() }
    }

    enum class EmptyState {
        ONBOARDING, NO_RESULT_FOUND, NO_DISH_FOUND
    }
}
