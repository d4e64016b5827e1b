/*
 * Returns the highest-priority banner, or null when the list is empty.
 */
@file:JvmName("CheckoutBannerKt")

package com.telvinor.android.checkout.overview

fun List<CheckoutBanner>.getHighestPriorityBanner() = this.maxByOrNull { it.priority }
