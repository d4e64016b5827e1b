/*
 * Two flags stating whether discounts and stamp cards are supported.
 */
package com.telvinor.android.bff.search.model

data class SupportsApiModel(
    val discounts: Boolean,
    val stampCards: Boolean
)
