/*
 * A static provide method always returns true. The private constructor keeps the class from being
 * instantiated.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.verification;

public final class UpdatePinVerificationViewModel_HiltModules$KeyModule {
    private UpdatePinVerificationViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
