/*
 * Returns the device's wall-clock time in epoch milliseconds, as an injectable class.
 */
package com.telvinor.android.repositories.time

import javax.inject.Inject

/**
 * The device clock.
 */
class ClientTimeProvider @Inject constructor() {

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
