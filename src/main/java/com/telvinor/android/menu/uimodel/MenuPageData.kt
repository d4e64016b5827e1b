package com.telvinor.android.menu.uimodel

import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant

/**
 * What the menu page shows: the restaurant, its menu and, where the country lists it, the legal
 * information at the end of the menu.
 */
data class MenuPageData(
    val restaurant: Restaurant,
    val menu: Menu,
    val impressum: ImpressumUiModel?
)
