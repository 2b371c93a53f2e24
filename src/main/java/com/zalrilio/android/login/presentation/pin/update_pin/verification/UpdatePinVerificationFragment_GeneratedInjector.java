/*
 * Declares the injection method that Hilt_UpdatePinVerificationFragment.inject invokes with the
 * fragment itself.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.verification;

public interface UpdatePinVerificationFragment_GeneratedInjector {
    void injectFragment(UpdatePinVerificationFragment arg0);
}
