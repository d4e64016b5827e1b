package com.telvinor.android.core.allowance.models

/**
 * The pay-account allowance as the sidebar shows it.
 */
sealed class TakeawayPayStatusUiModel {

    /**
     * The country offers allowances and the user has none: the item links to the registration page.
     */
    data class Supported(val countryRegistrationUrl: String) : TakeawayPayStatusUiModel()

    /**
     * The user has an allowance; [allowance] is its amount, formatted.
     */
    data class Activated(val allowance: String) : TakeawayPayStatusUiModel()

    object Unavailable : TakeawayPayStatusUiModel()
}
