/*
 * Implements a white bottom bar that inflates a layout with filter, map-view and search buttons
 * and forwards each click to a nullable callback set by the host. The two Boolean properties only
 * swap button icons and never call the callbacks, so the host updates them itself after handling a
 * click.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import com.telvinor.android.ui.R

class TakeawayBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The initial false does not run the setter, so the icon stays as the layout defines it until
     * the first assignment.
     */
    var filtersSelected: Boolean = false
        set(value) {
            field = value
            val drawable = if (value) R.drawable.ic_bottombar_filterorange else R.drawable.ic_bottombar_filterblue
            findViewById<TakeawayImageView>(R.id.bottomBarFilterButton).setImageResource(drawable)
        }

    var mapViewSelected: Boolean = false
        set(value) {
            field = value
            val drawable = if (value) R.drawable.ic_bottombar_list else R.drawable.ic_bottombar_map
            findViewById<TakeawayImageView>(R.id.bottomBarMapViewButton).setImageResource(drawable)
        }

    var onFilterButtonClicked: (() -> Unit)? = null

    var onMapButtonClicked: (() -> Unit)? = null

    var onSearchButtonClicked: (() -> Unit)? = null

    init {
        this.setBackgroundResource(android.R.color.white)
        // Inflating with this as root makes the buttons children that the findViewById calls below
        // can find.
        LayoutInflater.from(context).inflate(R.layout.bottombar_component, this)

        findViewById<TakeawayImageView>(R.id.bottomBarFilterButton).setOnClickListener {
            // While the callback is null, a click does nothing.
            onFilterButtonClicked?.invoke()
        }

        findViewById<TakeawayImageView>(R.id.bottomBarMapViewButton).setOnClickListener {
            onMapButtonClicked?.invoke()
        }

        findViewById<TakeawayImageView>(R.id.bottomBarSearchButton).setOnClickListener {
            onSearchButtonClicked?.invoke()
        }
    }

    /**
     * The result from super is discarded.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        super.onTouchEvent(ev)
        //Don't let touch events pass through the bar
        return true
    }
}
