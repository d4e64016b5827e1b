/*
 * Sets a view's elevation from a NestedScrollView's vertical offset; the cap is read from a
 * dimension resource once, at construction.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.telvinor.android.ui.R

open class ElevationNestedScrollViewListener(val elevationView: View) : NestedScrollView.OnScrollChangeListener {
    protected val elevation8dp = elevationView.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

    // Elevation grows with a quarter of the scroll offset until it reaches elevation8dp
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // For example, with a 16 px cap, scrollY 40 gives 10 px, and any scrollY above 64 gives 16
        // px.
        if (scrollY <= elevation8dp * 4f) {
            ViewCompat.setElevation(elevationView, scrollY / 4f)
        } else {
            ViewCompat.setElevation(elevationView, elevation8dp)
        }
    }
}
