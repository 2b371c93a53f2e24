/*
 * Holds only isEnabled, which always returns true; its private constructor prevents instances.
 */
package com.zalrilio.android.insurances.detail.ui.viewmodel;

public final class PurchasedInsuranceDetailViewModel_HiltModules$KeyModule {
    private PurchasedInsuranceDetailViewModel_HiltModules$KeyModule() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
