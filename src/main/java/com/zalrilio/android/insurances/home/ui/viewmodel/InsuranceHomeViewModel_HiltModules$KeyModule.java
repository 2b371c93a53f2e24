/*
 * Holder whose static provide method always returns true; no instances can be created.
 */
package com.zalrilio.android.insurances.home.ui.viewmodel;

public final class InsuranceHomeViewModel_HiltModules$KeyModule {
    private InsuranceHomeViewModel_HiltModules$KeyModule() { }

    public static boolean provide() {
        return true;
    }
}
