package com.zalrilio.android.depositwithdraw.domain.usecases

import com.google.android.gms.maps.model.LatLng

class IfLocationIsDefaultThenReturnsNullUseCase {
    companion object {
        /**
         * Compared with LatLng equality, so a point merely near 0, 0 is still returned.
         */
        private val DEFAULT_LOCATION = LatLng(0.0, 0.0)
    }

    // (0.0, 0.0) stands for "no location"; any other value is returned as a copy
    fun nullIfDefault(location: LatLng): LatLng? =
        if (location == DEFAULT_LOCATION) null
        else LatLng(location.latitude, location.longitude)


}
