/*
 * Holds the last known map location as a LatLng, which is null by default.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.google.android.gms.maps.model.LatLng

data class DepositWithdrawMapState(
    val lastLocation: LatLng? = null,
)
