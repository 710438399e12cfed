/*
 * Drives a Fragment through location access in two stages: it first makes sure fine or coarse
 * location permission is held, then asks Play Services whether the device's location settings meet
 * a high-accuracy request. startLocationFlow is the single entry point. Permission results come
 * back through permissionLauncher into onPermissionResultReceived, and unmet settings are resolved
 * through gpsLauncher into onGpsResultReceived. Outcomes reach the caller only through
 * LocationPermissionCallback, except on the rationale path, which opens the app's settings screen
 * and reports nothing.
 */
package com.nordevel.truemeds.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority

class LocationPermissionHelper(
    private val activity: Fragment,
    private val listener: LocationPermissionCallback
) {

    interface LocationPermissionCallback {
        fun onLocationReady()
        fun onGpsDisabled()
        fun onPermissionDenied()
    }

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { onPermissionResultReceived(it) }

    private val gpsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { onGpsResultReceived(it) }

    /* -------------------- ENTRY POINT -------------------- */

    fun startLocationFlow() {
        when {
            isPermissionGranted() -> checkGps()
            // Once the user has denied the request before, the flow sends them to app settings
            // instead of asking again, and no callback fires on this branch.
            shouldShowRationale() -> showPermissionDeniedDialog()
            else -> requestPermission()
        }
    }

    /* -------------------- PERMISSION -------------------- */

    private fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            activity.requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                activity.requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

    /**
     * Only the fine permission is checked here, while the grant check accepts either one.
     */
    private fun shouldShowRationale(): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity.requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    private fun requestPermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun onPermissionResultReceived(result: Map<String, Boolean>) {
        // Comparing with true turns a missing key into false.
        val fineGranted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarseGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        // Either grant passes, matching the entry check in isPermissionGranted.
        if (fineGranted || coarseGranted) {
            checkGps()
        } else {
            listener.onPermissionDenied()
        }
    }

    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(activity.requireContext())
            .setTitle("Permissions Required")
            .setMessage(
                "You have denied location permission which is required for this action. " +
                        "Please open settings, go to permissions and allow them."
            )
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Nothing is reported to the listener here, so the caller has to run
                // startLocationFlow again after the user comes back.
                openAppSettings()
            }
            .setCancelable(false)
            .show()
    }

    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.requireActivity().packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /* -------------------- GPS -------------------- */

    private fun checkGps() {
        // The 10_000 ms interval only shapes the settings check, since this request is never used
        // to ask for updates.
        val locationRequest =
            LocationRequest.Builder(10_000L)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        // The check is asynchronous, but requireContext runs right away and throws if the Fragment
        // is no longer attached.
        LocationServices.getSettingsClient(activity.requireContext())
            .checkLocationSettings(builder.build())
            .addOnSuccessListener { onLocationSettingsSatisfied(it) }
            .addOnFailureListener { onLocationSettingsFailed(it) }
    }

    private fun onLocationSettingsSatisfied(response: LocationSettingsResponse) {
        listener.onLocationReady()
    }

    private fun onLocationSettingsFailed(exception: Exception) {
        // A resolvable failure carries the system dialog that turns location on, and its outcome
        // returns through gpsLauncher to onGpsResultReceived. Any other failure is reported as GPS
        // disabled.
        if (exception is ResolvableApiException) {
            val intentSenderRequest =
                IntentSenderRequest.Builder(exception.resolution).build()
            gpsLauncher.launch(intentSenderRequest)
        } else {
            listener.onGpsDisabled()
        }
    }

    private fun onGpsResultReceived(result: ActivityResult) {
        // Only RESULT_OK counts as enabled, so cancelling the dialog gives another code and ends
        // in onGpsDisabled.
        if (result.resultCode == Activity.RESULT_OK) {
            listener.onLocationReady()
        } else {
            listener.onGpsDisabled()
        }
    }
}
