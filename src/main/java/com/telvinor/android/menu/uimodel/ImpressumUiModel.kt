package com.telvinor.android.menu.uimodel

import com.telvinor.android.deprecateddata.MenuViewType

/**
 * The restaurant's legal information ("Impressum"): a title and the details, one per line.
 */
data class ImpressumUiModel(
    val title: String,
    val colophon: String
) : MenuViewType
