/*
 * Reports shortcut product taps to Amplitude as one named event whose JSON properties record where
 * the tap came from and which product was tapped.
 */
package com.zalrilio.android.shortcuts_section.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.shortcuts_section.tracking.ShortcutTracker

class ShortcutsAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : ShortcutTracker {

    override fun trackTappedProduct(from: String, product: String) {
        // The event name is a fixed string, so reports grouped by it stop matching if it is
        // edited.
        amplitudeClient.logEvent(
            "Shortcuts: Tapped Product",
            AmplitudePropertiesBuilder().apply {
                put("from", from, false)
                put("product", product, false)
            }.getJson()
        )
    }

    companion object
}
