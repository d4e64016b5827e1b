@file:JvmName("ContextKt")

package com.telvinor.android.common.ext

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * This method checks whether the Google Play Services library is available.
 * @return true  if Google Play Services is available.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/**
 * True on a large screen, where the app shows its tablet layouts.
 */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >=
        android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
