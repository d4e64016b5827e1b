package com.telvinor.android.activity.content.aboutrestaurant

import androidx.fragment.app.Fragment

/**
 * A tab of the about-restaurant sheet: info, reviews or discounts.
 */
abstract class BaseAboutRestaurantFragment : Fragment() {

    /**
     * Called each time the sheet holding this tab is expanded.
     */
    abstract fun onShown()
}
