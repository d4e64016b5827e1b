package com.telvinor.android.ui.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * A lambda style [TextWatcher] implementation.
 *
 * @param listener A callback to push events
 */
class OnTextChangedListener(private val listener: (CharSequence) -> Unit) : TextWatcher {

    /**
     * Passes the full current text on every edit; the change range is dropped, so callers cannot
     * tell what changed.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener(s)
    }

    override fun afterTextChanged(s: Editable) { /* No-op */ }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* No-op */ }
}
