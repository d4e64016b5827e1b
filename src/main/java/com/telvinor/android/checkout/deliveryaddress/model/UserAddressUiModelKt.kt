/*
 * Helpers for checking whether address list items contain real addresses.
 */
@file:JvmName("UserAddressUiModelKt")

package com.telvinor.android.checkout.deliveryaddress.model

/**
 * True if at least one item is a UserAddressUiModel. An empty collection, or one holding only
 * other UserAddressListItem kinds, gives false.
 */
fun Collection<UserAddressListItem>.hasAddresses() = any { it is UserAddressUiModel }
