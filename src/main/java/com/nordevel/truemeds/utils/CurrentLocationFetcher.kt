/*
 * Gets the device location as a suspend call over the fused location provider. getCurrentLocation
 * first asks for the cached last location, and only if that is null does it register for
 * high-accuracy updates and take the first result, bounded by a timeout. getLocationWithRetry
 * repeats that whole sequence with growing pauses. Both callback-based lookups are bridged into
 * coroutines and resume only while the continuation is still active. No permission check happens
 * here, so callers must already hold location permission.
 */
package com.nordevel.truemeds.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class CurrentLocationFetcher(
    context: Context
) {
    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
        context.applicationContext
    )

    /**
     * Requests come every 5s, at most every 2s, batched up to 10s, but only the first result is
     * ever used.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5_000L)
            .setMinUpdateIntervalMillis(2_000L)
            .setMaxUpdateDelayMillis(10_000L)
            .build()

    @SuppressLint("MissingPermission")
    private suspend fun getLastKnownLocation(): Location? =
        suspendCancellableCoroutine { continuation ->
            fusedClient.lastLocation
                .addOnSuccessListener { location -> if (continuation.isActive) continuation.resume(location) { _, _, _ -> } }
                .addOnFailureListener { if (continuation.isActive) continuation.resume(null) { _, _, _ -> } }
        }

    @SuppressLint("MissingPermission")
    private suspend fun requestFreshLocation(): Location? =
        suspendCancellableCoroutine { continuation ->
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Unregistering on the first result keeps the callback from firing again after
                    // the coroutine has resumed.
                    fusedClient.removeLocationUpdates(this)
                    if (continuation.isActive) continuation.resume(result.lastLocation) { _, _, _ -> }
                }
            }
            fusedClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            // Cancellation, including the timeout in getCurrentLocation, removes the callback so
            // updates don't keep running.
            continuation.invokeOnCancellation { fusedClient.removeLocationUpdates(callback) }
        }

    // Uses the cached location if there is one, otherwise waits for a fresh fix up to the timeout.
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(timeoutMillis: Long = 10_000L): Location? {
        val cached = getLastKnownLocation()
        if (cached != null) return cached

        // On timeout the request is cancelled and null is returned.
        return withTimeoutOrNull(timeoutMillis) {
            requestFreshLocation()
        }
    }

    // Tries retryCount + 1 times, waiting 1.5s longer before each further attempt.
    suspend fun getLocationWithRetry(
        retryCount: Int = 2
    ): Location? {
        // With retryCount 2, attempts wait 0s, 1.5s, then 3s, so the worst case is three 10s
        // timeouts plus 4.5s.
        repeat(retryCount + 1) { attempt ->
            if (attempt > 0) delay(1500L * attempt)
            getCurrentLocation()?.let { loc -> return loc }
        }
        return null
    }
}
