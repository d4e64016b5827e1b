/*
 * Wraps location runtime-permission requests and checks, gated by API level and by a global switch
 * whose first value comes from a lazily computed emulator-test flag. Requests go through the
 * requestRuntimePermissions overloads, which do nothing when the switch is off or the device is
 * below Marshmallow. The checks report the permission as granted below Marshmallow.
 */
@file:JvmName("PermissionUtils")

package com.telvinor.android.common.tools

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Lazy, so the classpath and fingerprint probe runs once, on first read.
 */
private val testingDelegate = lazy { testing() }

private val testing: Boolean
    get() {
        val testingDelegate = testingDelegate
        return testingDelegate.value
    }

/**
 * Read on each request. Being a var, it can be changed at runtime, and false makes both request
 * overloads return without asking.
 */
var showPermissionsDialog: Boolean = !testing

fun Activity.requestRuntimePermissions(permissions: Array<String>, requestCode: Int) {
    when {
        !showPermissionsDialog -> return
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> return // No need to request permissions below Marshmallow.
        else -> requestPermissions(permissions, requestCode)
    }
}

fun Fragment.requestRuntimePermissions(permissions: Array<String>, requestCode: Int) {
    when {
        !showPermissionsDialog -> return
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> return // No need to request permissions below Marshmallow.
        else -> requestPermissions(permissions, requestCode)
    }
}

fun Activity.requestLocationPermission(requestCode: Int) {
    requestRuntimePermissions(
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ), requestCode
    )
}

fun Activity.isLocationPermissionDeniedWithDontAskAgain(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return false
    }

    // True when the system would not show a rationale for either of the two location permissions.
    return !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) ||
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
}

/**
 * Open App Settings and listen to the result in onActivityResult
 */
fun Activity.openAppSettings(requestCode: Int) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
    }

    startActivityForResult(intent, requestCode)
}

fun Context.isLocationPermissionGranted(): Boolean {
    // Because && binds tighter than ||, this is true below Marshmallow; otherwise both location
    // permissions must be granted.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

/**
 * True when running tests on an emulator; permission dialogs are then suppressed.
 */
@SuppressLint("PrivateApi")
private fun testing() = try {
    // Class.forName throws when JUnit is absent, and the catch turns that into false; a successful
    // lookup is never null.
    val isTesting = Class.forName("org.junit.Test") != null
    val isEmulator = Build.FINGERPRINT?.startsWith("generic") ?: false
    isTesting && isEmulator
} catch (e: ClassNotFoundException) {
    false
}
