package com.telvinor.android.core.applicationtype

/**
 * Application ids of app variants that need their own handling.
 */
enum class ApplicationPackage(val id: String) {
    TAKEAWAY_RO("com.takeaway.ro"),
    BGMENU_COM("com.bgmenu.android"),
    LIEFERHELD_DE("de.lieferheld.android"),
    PIZZA_DE("de.pizza.android")
}
