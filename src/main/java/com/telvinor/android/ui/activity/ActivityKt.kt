@file:JvmName("ActivityKt")

package com.telvinor.android.ui.activity

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Forces the keyboard to be hidden.
 */
fun Activity.dismissKeyboard() {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?

    if (inputMethodManager != null && currentFocus != null) {
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        currentFocus?.clearFocus()
    }
}

/**
 * Requests the keyboard to be shown.
 *
 * @param focusedView view that has focus.
 */
fun Activity.showKeyboard(focusedView: View) {
    // toggleSoftInput hides the keyboard if it is already showing, rather than showing it.
    focusedView.requestFocus()
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}
