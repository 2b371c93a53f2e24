/*
 * Pairs two zero-default selfie scores with a required transaction id.
 */
package com.zalrilio.android.mediamodule.models

data class SelfieCaptureScoresToHubModel(
    val antiSpoofingScore : Float = 0f,
    val similarityScore : Float = 0f,
    val transactionId: String
)
