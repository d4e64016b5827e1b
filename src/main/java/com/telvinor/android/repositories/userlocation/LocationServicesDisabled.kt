/*
 * Result holding the resolvable exception raised when the device location settings must be
 * changed.
 */
package com.telvinor.android.repositories.userlocation

import com.google.android.gms.common.api.ResolvableApiException

data class LocationServicesDisabled(val resolvable: ResolvableApiException) : UserLocationResult()
