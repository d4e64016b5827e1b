package com.telvinor.android.repositories.userlocation

/**
 * Outcome of asking the device where the user is.
 */
sealed class UserLocationResult
