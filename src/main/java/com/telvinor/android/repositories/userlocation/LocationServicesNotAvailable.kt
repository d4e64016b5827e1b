package com.telvinor.android.repositories.userlocation

/**
 * The device cannot give a location and the user cannot change that.
 */
object LocationServicesNotAvailable : UserLocationResult()
