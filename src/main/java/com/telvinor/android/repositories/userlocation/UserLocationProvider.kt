/*
 * Publishes the device location as a LiveData of UserLocationResult. While observers are active, a
 * shared callback receives balanced-power updates, which start only if location permission is
 * held. getCurrentLocation checks the location settings, then permission, then the cached last
 * location. If no usable cached location exists, it requests one high-accuracy fix, all under a 25
 * 000 ms timeout. Each outcome other than a timeout is both returned and posted to observers, and
 * each fix updates lastSuccessfulLocation.
 */
package com.telvinor.android.repositories.userlocation

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.isExpired
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class UserLocationProvider @Inject constructor(private val context: Context) : LiveData<UserLocationResult>() {

    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context.applicationContext)

    /**
     * This request drives the stream for active observers, with updates nominally every 10 000 ms
     * and accepted no faster than every 5 000 ms.
     */
    private val locationUpdatesRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        interval = 10_000
        fastestInterval = 5_000
    }

    private val settingsClient = LocationServices.getSettingsClient(context.applicationContext)
    /**
     * Settings are checked against the high-accuracy one-shot request. immediateLocationRequest
     * has no backing field, so reading it here, before its declaration, still builds a complete
     * request.
     */
    private val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(immediateLocationRequest).build()

    // A new request is built on every access
    private val immediateLocationRequest: LocationRequest
        get() = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2_000L
            numUpdates = 1
            // This matches the coroutine timeout, so the one-shot request lapses after 25 000 ms
            // if no fix arrives.
            setExpirationDuration(TIMEOUT_MILLISECONDS)
        }

    /**
     * onActive, onInactive and notifyPermissionGranted all use this same callback, so removing it
     * stops the stream started by either caller.
     */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            result ?: return
            result.lastLocation?.let { location ->
                postValue(UserLocationSuccess(location))
                lastSuccessfulLocation = location
            }
        }
    }

    /**
     * Both the stream callback and getCurrentLocation write this on each fix, and it stays null
     * until the first one.
     */
    var lastSuccessfulLocation: Location? = null
        private set

    /**
     * This runs when the first observer becomes active. Without permission nothing is requested,
     * and notifyPermissionGranted must start the stream later.
     */
    override fun onActive() {
        if (context.applicationContext.isLocationPermissionGranted()){
            fusedLocationProviderClient.requestLocationUpdates(locationUpdatesRequest, callback, Looper.getMainLooper())
        }
    }

    override fun onInactive() {
        fusedLocationProviderClient.removeLocationUpdates(callback)
    }

    /**
     * This restarts the stream after a permission grant, because onActive has already run and is
     * not called again while observers stay active.
     */
    fun notifyPermissionGranted(){
        if (context.applicationContext.isLocationPermissionGranted() && hasActiveObservers()) {
            fusedLocationProviderClient.requestLocationUpdates(locationUpdatesRequest, callback, Looper.getMainLooper())
        }
    }

    suspend fun getCurrentLocation(): UserLocationResult {
        // withTimeoutOrNull cancels the suspended lookup after 25 000 ms and yields null, which
        // the elvis operator maps to TimeoutError. That result is returned but not posted.
        return withTimeoutOrNull(TIMEOUT_MILLISECONDS) {
            suspendCancellableCoroutine<UserLocationResult> { coroutine ->
                checkLocationSettings(success = {
                    if (context.applicationContext.isLocationPermissionGranted()) {
                        fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
                            try {
                                val location = task.getResult(ApiException::class.java)
                                // The cached location is used only if it is present and isExpired
                                // is false. A null or stale one falls through to a fresh
                                // high-accuracy request.
                                if (location is Location && !location.isExpired()){
                                    //location != null and not expired -> return the last location
                                    lastSuccessfulLocation = location as Location
                                    val userLocationSuccess = UserLocationSuccess(location)
                                    postValue(userLocationSuccess)
                                    coroutine.resume(userLocationSuccess)
                                } else {
                                    //otherwise -> request an immediate high accuracy location
                                    fusedLocationProviderClient.requestLocationUpdates(immediateLocationRequest, object : LocationCallback() {
                                        // The immediate request asks for a single update
                                        // (numUpdates = 1), and that delivery is what resumes the
                                        // waiting coroutine.
                                        override fun onLocationResult(result: LocationResult?) {
                                            result ?: return
                                            result.lastLocation?.let { location ->
                                                lastSuccessfulLocation = location
                                                val userLocationSuccess = UserLocationSuccess(location)
                                                postValue(userLocationSuccess)
                                                coroutine.resume(userLocationSuccess)
                                            }
                                        }
                                    }, Looper.myLooper())
                                }
                            } catch (exception: ApiException) {
                                handleException(exception, coroutine)
                            }
                        }
                    } else {
                        // Without permission the caller gets LocationPermissionRequired instead of
                        // a location, and observers receive it too.
                        coroutine.resume(LocationPermissionRequired)
                        postValue(LocationPermissionRequired)
                    }
                }, failure = { exception ->
                    handleException(exception, coroutine)
                })
            }
        } ?: TimeoutError
    }

    private fun handleException(
        exception: ApiException,
        continuation: CancellableContinuation<UserLocationResult>
    ) {
        // RESOLUTION_REQUIRED means the user can change the settings, so the resolvable exception
        // is passed on for the caller to start its resolution. Any other status becomes
        // LocationServicesNotAvailable.
        if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            val locationServicesDisabled =
                LocationServicesDisabled(exception as ResolvableApiException)
            continuation.resume(locationServicesDisabled)
            postValue(locationServicesDisabled)
        } else {
            val locationServicesNotAvailable = LocationServicesNotAvailable
            continuation.resume(locationServicesNotAvailable)
            postValue(locationServicesNotAvailable)
        }
    }

    /**
     * success runs with Unit when the settings satisfy settingsRequest, and failure runs with the
     * ApiException otherwise. Both run later from the task's completion listener, not inline.
     */
    fun checkLocationSettings(
        success: (Unit) -> Unit,
        failure: (ApiException) -> Unit
    ) {
        settingsClient.checkLocationSettings(settingsRequest).addOnCompleteListener {
            try {
                it.getResult(ApiException::class.java)
                success(Unit)
            } catch (exception: ApiException) {
                failure(exception)
            }
        }
    }

    companion object {
        private const val TIMEOUT_MILLISECONDS = 25_000L
    }
}
