/*
 * Outcomes of checking Google services and location: services missing, location must be requested,
 * no location provided, or success.
 */
package com.zalrilio.android.depositwithdraw.domain.models

sealed class GoogleMapsServiceResponse {
    object NoGoogleServiceError : GoogleMapsServiceResponse()
    object NeedToRequestLocation : GoogleMapsServiceResponse()
    object NoLocationProvidedError : GoogleMapsServiceResponse()
    object Success : GoogleMapsServiceResponse()
}
