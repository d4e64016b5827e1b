package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container a map fragment is added into (by this view's id). The fragment's map fills it; the
 * screens show or hide the map by this view's visibility and give it the map's content
 * description.
 */
class MapWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
