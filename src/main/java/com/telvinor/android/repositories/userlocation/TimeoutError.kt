package com.telvinor.android.repositories.userlocation

/**
 * No location came within the time allowed.
 */
object TimeoutError : UserLocationResult()
