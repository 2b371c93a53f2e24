/*
 * Non-instantiable holder with one static method, provide, which returns true on every call.
 */
package com.zalrilio.android.insurances.purchase.ui.viewmodel;

public final class InsuranceConfirmPurchaseViewModel_HiltModules$KeyModule {
    private InsuranceConfirmPurchaseViewModel_HiltModules$KeyModule() { }

    public static boolean provide() {
        return true;
    }
}
