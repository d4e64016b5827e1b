package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.ui.R

/**
 * [TabLayout] that uses [R.font.takeaway_sans_bold] for the selected tab label and
 * [R.font.takeaway_sans_regular] for unselected tab labels.
 *
 * The typeface is applied when a tab is added via [addTab], and updated on selection
 * changes once a listener is registered through [setOnTabSelectedListener].
 */
open class TakeawayTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * getFont may return null; each use below then skips the change and keeps the tab's current
     * typeface.
     */
    protected val typefaceTabSelected: Typeface? =
        ResourcesCompat.getFont(context, R.font.takeaway_sans_bold)

    protected val typefaceTabDefault: Typeface? =
        ResourcesCompat.getFont(context, R.font.takeaway_sans_regular)

    /**
     * Adds a tab at [position] and immediately applies the correct typeface
     * (bold for the selected tab, regular otherwise) to its [android.widget.TextView].
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // super runs first so the tab's view and its label exist before they are styled.
        super.addTab(tab, position, setSelected)
        val typeface = if (setSelected) typefaceTabSelected else typefaceTabDefault
        if (typeface != null) {
            setTabTextStyle(tab, typeface)
        }
    }

    /**
     * Registers a listener that switches the tab typefaces on selection changes
     * and forwards each selected tab to [tabSelectedListener].
     */
    fun setOnTabSelectedListener(tabSelectedListener: (Tab) -> Unit) {
        // Each call adds another listener; listeners from earlier calls keep running too.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Bold is set before the callback runs, so the callback sees the final typeface.
                typefaceTabSelected?.let { setTabTextStyle(tab, it) }
                tabSelectedListener(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                typefaceTabDefault?.let { setTabTextStyle(tab, it) }
            }

            override fun onTabReselected(tab: Tab) { /* no-op */ }
        })
    }

    /**
     * Sets [typeface] on the [android.widget.TextView] inside [tab]'s view.
     */
    protected fun setTabTextStyle(tab: Tab, typeface: Typeface) {
        val textView = getTabTextView(tab)
        textView.typeface = typeface
    }

    /**
     * Returns the [android.widget.TextView] that holds the label for [tab]
     * (the second child of the tab's view).
     */
    protected fun getTabTextView(tab: Tab): TextView {
        // Expects the label at child index 1; throws if that child is missing or is not a
        // TextView.
        return tab.view.getChildAt(1) as TextView
    }
}
