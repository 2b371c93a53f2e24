/*
 * Decides which GoogleMapsServiceResponse a map screen should act on by checking, in order, Google
 * Play services availability on the device and then the coarse location permission. Only
 * checkAvailability is public; the two private helpers run only after services report SUCCESS, and
 * nothing is stored between calls.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.depositwithdraw.domain.models.GoogleMapsServiceResponse
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class CheckForGooglePlayServicesUseCase {

    private fun hasCoarseLocationPermission(activity: FragmentActivity): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Used only when coarse location is not granted. A true rationale answer for fine location
     * yields NoLocationProvidedError; false, as on a first request, yields NeedToRequestLocation.
     */
    private fun resolveLocationResponse(activity: FragmentActivity): GoogleMapsServiceResponse {
        return if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            GoogleMapsServiceResponse.NoLocationProvidedError
        } else {
            GoogleMapsServiceResponse.NeedToRequestLocation
        }
    }

    fun checkAvailability(activity: FragmentActivity): GoogleMapsServiceResponse {
        // Any result other than ConnectionResult.SUCCESS, such as a missing or outdated services
        // install, falls through to NoGoogleServiceError without checking permissions.
        val checkForServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        if (checkForServices == ConnectionResult.SUCCESS) {
            val isAccessCoarseLocationPermissionGranted = hasCoarseLocationPermission(activity)
            return if (!isAccessCoarseLocationPermissionGranted) {
                resolveLocationResponse(activity)
            } else GoogleMapsServiceResponse.Success
        }
        return GoogleMapsServiceResponse.NoGoogleServiceError
    }
}
