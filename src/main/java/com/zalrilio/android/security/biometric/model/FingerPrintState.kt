/*
 * Fingerprint UI states with their drawable and color resources; ENABLED and DISABLED share a
 * drawable and differ only in color, and UNSUPPORTED leaves both null.
 */
package com.zalrilio.android.security.biometric.model

import com.zalrilio.android.coreui.R

enum class FingerPrintState(val fingerPrintImage: Int? = null, val fingerPrintColor: Int? = null) {
    ENABLED(R.drawable.E, R.color.q0),
    DISABLED(R.drawable.E, R.color.M0),
    UNSUPPORTED
}
