/*
 * Builds a single sidebar sub item. It inflates its row layout into itself, then reads translation
 * keys from XML attributes for its accessibility text and its title.
 */
package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.safeLet
import com.telvinor.android.ui.widget.setTranslatableText

class SidebarSubItem : LinearLayout {
    /**
     * The defStyleAttr argument is not used, because super always receives
     * R.attr.sidebarSubItemStyle.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, R.attr.sidebarSubItemStyle) {
        // Inflating first, attached to this view, makes the title view exist before the attributes
        // are applied below.
        LayoutInflater.from(context).inflate(R.layout.sidebar_sub_item, this, true)

        context?.theme?.obtainStyledAttributes(attrs, R.styleable.SidebarSubItem, 0, 0)?.apply {
            try {
                val titlePage = getString(R.styleable.SidebarSubItem_sidebarSubItemTitlePageName)
                val titleSection = getString(R.styleable.SidebarSubItem_sidebarSubItemTitleSectionName)
                val titleString = getString(R.styleable.SidebarSubItem_sidebarSubItemTitleStringName)

                val accessibilityPage = getString(R.styleable.SidebarSubItem_accessibilityPage)
                val accessibilitySection = getString(R.styleable.SidebarSubItem_accessibilitySection)
                val accessibilityString = getString(R.styleable.SidebarSubItem_accessibilityString)

                // The accessibility keys go on this whole row rather than on the title view.
                this@SidebarSubItem.setTranslatableText(accessibilityPage = accessibilityPage, accessibilitySection = accessibilitySection, accessibilityString = accessibilityString)

                // The lambda needs all three keys as non-null Strings, so the title is only set
                // when safeLet supplies them.
                safeLet(titlePage, titleSection, titleString) { page: String, section: String, string: String ->
                    val title = this@SidebarSubItem.findViewById<TakeawayTextView>(R.id.sidebarSubItemText)
                    title.setTranslatableText(page, section, string)
                }
            } finally {
                // Runs in finally, so the typed array is returned even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, R.attr.sidebarSubItemStyle)
}
