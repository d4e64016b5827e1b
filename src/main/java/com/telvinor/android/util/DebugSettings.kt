/*
 * Sets up a button that opens DebugSettingsActivity with a slide-left transition.
 */
package com.telvinor.android.util

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft

/**
 * Shows the button to the debug settings only in a debuggable build; it opens them.
 */
fun setupDebugSettingsButton(activity: Activity?, button: View) {
    // The FLAG_DEBUGGABLE bit of the app's flags decides visibility. A null activity counts as not
    // debuggable.
    val debuggable = activity != null && (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    button.visibility = if (debuggable) View.VISIBLE else View.GONE
    // The listener is set even when the button is hidden. With a null activity, a click does
    // nothing.
    button.setOnClickListener {
        activity?.run {
            startActivity(Intent(this, DebugSettingsActivity::class.java))
            transitionExitSlideLeftEnterSlideLeft()
        }
    }
}
