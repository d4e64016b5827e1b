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
 * Ensures that there are grants and all are [PackageManager.PERMISSION_GRANTED]; an interrupted
 * request gives none
 */
fun IntArray.isPermissionGranted() = isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }
