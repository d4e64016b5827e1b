package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telvinor.android.ui.R

// Always styled with sidebarGroupStyle, whatever defStyleAttr is passed.
class SidebarGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.sidebarGroupStyle
) : LinearLayout(context, attrs, R.attr.sidebarGroupStyle)
