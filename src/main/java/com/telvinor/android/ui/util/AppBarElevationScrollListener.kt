/*
 * Adds a switch that forces the bar flat: while it is hidden, each scroll runs the parent's
 * elevation update and then overrides it with zero.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class AppBarElevationScrollListener(recyclerView: RecyclerView, elevationView: View) : ElevationScrollListener(recyclerView, elevationView) {
    private var showElevation: Boolean = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!showElevation) {
            ViewCompat.setElevation(elevationView, 0f)
        }
    }

    fun showElevation() {
        // Takes effect on the next scroll; the current elevation is kept until then.
        showElevation = true
    }

    fun hideElevation() {
        showElevation = false
        ViewCompat.setElevation(elevationView, 0f)
    }
}
