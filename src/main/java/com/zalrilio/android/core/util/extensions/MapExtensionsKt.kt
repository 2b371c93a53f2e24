package com.zalrilio.android.core.util.extensions

import com.google.android.gms.maps.GoogleMap

/**
 * Passes false to all five toggles, fetching g() again for each call.
 */
fun GoogleMap.disableMapUiControls() {
    g().f(false)
    g().i(false)
    g().j(false)
    g().a(false)
    g().c(false)
}
