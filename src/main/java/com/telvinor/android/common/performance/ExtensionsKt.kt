@file:JvmName("ExtensionsKt")

package com.telvinor.android.common.performance

import android.content.pm.PackageManager

/**
 * Runs the specified block.
 */
inline fun <T> runInProduction(action: () -> T) = action()

/**
 * Helper method for work with `onRequestPermissionsResult()` method.
 *
 * Ensures that all given grants are [PackageManager.PERMISSION_GRANTED]
 */
fun IntArray.isPermissionGranted() = all { it == PackageManager.PERMISSION_GRANTED }
