package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The activity's drawer: its first child is the main content, the sidebar is the drawer at the
 * start edge. The activity opens, closes and locks it through the [DrawerLayout] API.
 */
class TakeawayDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr)
