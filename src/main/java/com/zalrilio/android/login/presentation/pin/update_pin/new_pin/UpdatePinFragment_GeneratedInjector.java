/*
 * Declares the method through which Hilt_UpdatePinFragment.inject delivers dependencies to
 * UpdatePinFragment.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin;

public interface UpdatePinFragment_GeneratedInjector {
    void injectFragment(UpdatePinFragment arg0);
}
