package com.telvinor.android.deprecateddata

/**
 * A row of the menu list: a category, a product, or the restaurant's legal information.
 */
interface MenuViewType
