/*
 * Outcomes of the biometric check; UNSUPPORTED and ENROLLED_WITH_CHANGES are returned after the
 * stored PIN is removed.
 */
package com.zalrilio.android.security.biometric.state

enum class BiometricState {
    ENROLLED,
    ENROLLED_WITH_CHANGES,
    NO_ENROLLED,
    UNSUPPORTED
}
