/*
 * Private constructor blocks instances; the static provide method always answers true.
 */
package com.zalrilio.android.insurances.purchase.ui.viewmodel;

public final class InsurancePurchaseViewModel_HiltModules$KeyModule {
    private InsurancePurchaseViewModel_HiltModules$KeyModule() { }

    public static boolean provide() {
        return true;
    }
}
