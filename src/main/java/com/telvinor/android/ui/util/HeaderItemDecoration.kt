/*
 * After the rows are drawn, onDrawOver looks up the adapter position of the list's first attached
 * child. If the callback wants a sticky header there, it drops the app bar elevation and paints a
 * header view over the top of the list. If not, it restores the elevation. The header is inflated
 * once, kept in headerView and never added to the list. Its title is set, and it is measured and
 * laid out again, on every frame it is drawn.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

/**
 * Keeps a section header stuck to the top of the list while the rows of that section scroll
 * under it. The header brings its own shadow, so the app bar drops its elevation meanwhile.
 */
class HeaderItemDecoration(
    private val sectionCallback: SectionCallback,
    private val elevationScrollListener: AppBarElevationScrollListener
) : RecyclerView.ItemDecoration() {

    /**
     * The title is asked for without a position, so one title is shown for every position where
     * shouldShowStickyHeader is true.
     */
    interface SectionCallback {
        fun shouldShowStickyHeader(position: Int): Boolean
        fun getHeaderTitle(): String
    }

    private var headerView: View? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // An empty list gives null here, which falls through to NO_POSITION and so restores the
        // elevation.
        val topChild = parent.getChildAt(0)
        val position = topChild?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (position == RecyclerView.NO_POSITION || !sectionCallback.shouldShowStickyHeader(position)) {
            elevationScrollListener.showElevation()
            return
        }
        elevationScrollListener.hideElevation()
        // The parent is passed only so the layout params are made; with attach false the header
        // stays outside the list's children.
        val header = headerView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.row_section_header, parent, false)
            .also { headerView = it }
        header.findViewById<TextView>(R.id.sectionHeaderTitle).text = sectionCallback.getHeaderTitle()
        // The header is measured again each frame because a new title may change its height.
        measure(parent, header)
        canvas.save()
        header.draw(canvas)
        canvas.restore()
    }

    private fun measure(parent: RecyclerView, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An unspecified height lets the header take its wrap height. Example: a list 1080 wide
        // with 16 padding on each side and a MATCH_PARENT header measures the header exactly 1048
        // wide.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)
        // The header is laid out at (0, 0), so it is drawn at the top-left of the canvas, over the
        // rows.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
