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
    // Unlike toggleSoftInput, showSoftInput does not hide the keyboard if it is already showing.
    focusedView.requestFocus()
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
}
