package com.telvinor.android.ui.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telvinor.android.ui.R

/**
 * The looks a Snackbar can be given with [setType]: its background, text colour, an optional icon
 * shown before the text, and the colour of its action.
 */
enum class SnackbarType(
    @DrawableRes val background: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val icon: Int?,
    @ColorRes val actionColor: Int
) {
    TYPE_DEFAULT(R.drawable.snackbar_background_default, R.color.white, null, R.color.takeaway_orange),
    TYPE_ERROR(R.drawable.snackbar_background_error, R.color.white, R.drawable.ic_warning_white, R.color.white)
}
