/*
 * Shorthands to show a view or remove it from layout.
 */
package com.telvinor.android.ui.widget

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
