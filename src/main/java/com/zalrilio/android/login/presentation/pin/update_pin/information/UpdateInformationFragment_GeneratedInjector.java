/*
 * Declares the single injection entry point that Hilt_UpdateInformationFragment.inject calls,
 * passing the fragment itself.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.information;

public interface UpdateInformationFragment_GeneratedInjector {
    void injectFragment(UpdateInformationFragment arg0);
}
