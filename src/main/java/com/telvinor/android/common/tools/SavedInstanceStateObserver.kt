package com.telvinor.android.common.tools

import android.os.Bundle
import androidx.lifecycle.Observer

/**
 * An observer for a screen that may be recreated: after a restore, the value the live data hands
 * back at once is the one already shown, so it is skipped; later values are real changes.
 */
abstract class SavedInstanceStateObserver<T>(savedInstanceState: Bundle?) : Observer<T> {

    private var skipNext = savedInstanceState != null

    final override fun onChanged(value: T) {
        if (skipNext) {
            skipNext = false
            return
        }
        onActuallyChanged(value)
    }

    abstract fun onActuallyChanged(value: T)
}
