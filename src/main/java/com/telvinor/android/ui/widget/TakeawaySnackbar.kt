/*
 * Extension functions that style Material Snackbars: one builds a Snackbar from a text looked up
 * through TextProvider by page, section and string and applies the default type, one applies a
 * SnackbarType's background, text and action colours, padding, optional leading icon and extra
 * margins, and one limits the message to two or six lines. Each returns the same Snackbar, so the
 * calls can be chained.
 */
package com.telvinor.android.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

/**
 * Makes a Snackbar by loading a text from the translatables.
 */
fun Snackbar.make(
        view: View,
        page: Int,
        section: Int,
        string: Int,
        duration: Int
): Snackbar = Snackbar.make(view, TextProvider.get(context, page, section, string), duration).setType(SnackbarType.TYPE_DEFAULT)

/**
 * Sets a specific [SnackbarType] to this snackbar. See docs on that class for details.
 */
fun Snackbar.setType(type: SnackbarType): Snackbar = apply {
    view.background = ResourcesCompat.getDrawable(context.resources, type.background, null)

    val textView = view.findViewById<TextView>(R.id.snackbar_text)
    val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.snackbar_vertical_padding)
    val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.snackbar_horizontal_padding)
    val color = ContextCompat.getColor(context, type.textColor)
    textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    textView.setTextColor(color)

    val icon = type.icon

    if (icon != null) {
        // The icon sits at the start of the message, spaced from the text by the same amount as
        // the vertical padding.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        textView.compoundDrawablePadding = verticalPadding
    }

    textView.gravity = Gravity.CENTER_VERTICAL

    setActionTextColor(ContextCompat.getColor(context, type.actionColor))

    val smallMargin = context.resources.getDimensionPixelSize(R.dimen.small_margin)

    // The cast requires the Snackbar view's layout params to be MarginLayoutParams. small_margin
    // is added to whatever margins are already there, so calling setType twice on one Snackbar
    // adds it twice.
    view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(leftMargin + smallMargin, topMargin + smallMargin, rightMargin + smallMargin, bottomMargin + smallMargin)
    }
}

/**
 * Sets whether the Snackbar text is truncated to two lines (six lines otherwise).
 */
fun Snackbar.setTruncateEnabled(enabled: Boolean): Snackbar = apply {
    val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

    textView.maxLines = if (enabled) 2 else 6
}
