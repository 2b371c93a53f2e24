/*
 * Implements the QR tracker by logging a fixed Amplitude event name for each callback, with no
 * event properties attached.
 */
package com.zalrilio.android.pymes_qr.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.pymes_qr.tracking.PymesQrTracker

/**
 * Holds no state of its own, so every call goes straight to the client passed in, which callers
 * may share with other trackers.
 */
class PymesQrAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : PymesQrTracker {

    override fun onQrCreated() {
        amplitudeClient.logEvent("Pymes QR: Created")
    }

    override fun onQrFtuOpened() {
        amplitudeClient.logEvent("Pymes QR: FTU Opened")
    }

    override fun onQrPrinted() {
        amplitudeClient.logEvent("Pymes QR: Printed")
    }

    override fun onQrOpened() {
        amplitudeClient.logEvent("Pymes QR: Opened")
    }

    override fun onQrStart() {
        amplitudeClient.logEvent("Pymes QR: Start")
    }
}
