package com.telvinor.android.repositories.userlocation

/**
 * The app may not read the location; the user has to grant the permission first.
 */
object LocationPermissionRequired : UserLocationResult()
