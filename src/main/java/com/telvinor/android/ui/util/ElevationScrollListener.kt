/*
 * Drives a view's elevation from a RecyclerView's scrolling and keeps its own running offset,
 * because the list reports only deltas.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

open class ElevationScrollListener(val recyclerView: RecyclerView, val elevationView: View) :
    RecyclerView.OnScrollListener() {
    private var scrollY: Float = 0f
    protected val elevation8dp = elevationView.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollY += dy
        // Reset the accumulated offset once the list is back at the top
        if (!recyclerView.canScrollVertically(-1)) {
            scrollY = 0f
        }
        // Same mapping as the nested scroll listener: a quarter of the offset, capped at
        // elevation8dp once the offset passes four times the cap.
        if (scrollY <= elevation8dp * 4f) {
            ViewCompat.setElevation(elevationView, scrollY / 4f)
        } else {
            ViewCompat.setElevation(elevationView, elevation8dp)
        }
    }
}
