/*
 * One info entry for a card: an index, plus optional text, icon and red flag.
 */
package com.telvinor.android.search.model

import androidx.annotation.DrawableRes

data class AdditionalInfo(
    val index: Int,
    val text: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val redColor: Boolean? = null
)
