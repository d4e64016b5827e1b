/*
 * Result wrapping the Location delivered by a one-shot lookup or a stream update.
 */
package com.telvinor.android.repositories.userlocation

import android.location.Location

data class UserLocationSuccess(val location: Location) : UserLocationResult()
