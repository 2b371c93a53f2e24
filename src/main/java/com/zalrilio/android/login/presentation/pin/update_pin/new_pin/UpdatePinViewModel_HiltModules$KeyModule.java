/*
 * Has only a static provide method that always returns true. The private constructor prevents
 * instances.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin;

public final class UpdatePinViewModel_HiltModules$KeyModule {
    private UpdatePinViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
