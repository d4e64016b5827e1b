/*
 * Bundles a failed page load, its request error and a retry callback.
 */
package com.telvinor.android.repositories.orderhistory.datasource

import com.telvinor.android.repositories.service.RequestError

data class OrderHistoryError(
    val page: Int?,
    val requestError: RequestError?,
    val retry: () -> Unit
)
