package com.zalrilio.android.core.util.extensions

import com.google.android.gms.maps.GoogleMap

/**
 * Passes false to all five toggles, fetching uiSettings again for each call.
 */
fun GoogleMap.disableMapUiControls() {
    uiSettings.isZoomControlsEnabled = false
    uiSettings.isCompassEnabled = false
    uiSettings.isMyLocationButtonEnabled = false
    uiSettings.isMapToolbarEnabled = false
    uiSettings.isIndoorLevelPickerEnabled = false
}
