package com.telvinor.android.testing

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's position for a test (there are no location services on this host): the fused
 * location client answers with [position], and the location settings are always on. Use with
 * `@Config(shadows = [DeviceLocation::class, DeviceLocationSettings::class])`.
 */
@Implements(FusedLocationProviderClient::class)
class DeviceLocation {

    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(position)

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        position?.let { Handler(looper ?: Looper.getMainLooper()).post { callback.onLocationResult(LocationResult.create(listOf(it))) } }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void> = Tasks.forResult(null)

    companion object {
        var position: Location? = null

        /** A fresh fix at the given coordinates. */
        fun at(latitude: Double, longitude: Double) {
            position = Location("test").apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            }
        }
    }
}

@Implements(SettingsClient::class)
class DeviceLocationSettings {

    @Implementation
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        Tasks.forResult(LocationSettingsResponse())
}
