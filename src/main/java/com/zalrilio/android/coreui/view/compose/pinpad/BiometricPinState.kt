/*
 * The four biometric key states that replaceAction turns into a pin pad key.
 */
package com.zalrilio.android.coreui.view.compose.pinpad

enum class BiometricPinState {
    ENABLED,
    DISABLED,
    LOADING,
    NOT_SUPPORTED
}
