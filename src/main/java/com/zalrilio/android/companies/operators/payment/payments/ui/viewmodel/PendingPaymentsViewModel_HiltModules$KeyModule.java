/*
 * Holds one static check, isKeyEnabled, which always returns true; instantiation is blocked.
 */
package com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel;

public final class PendingPaymentsViewModel_HiltModules$KeyModule {

    private PendingPaymentsViewModel_HiltModules$KeyModule() {
    }

    public static boolean isKeyEnabled() {
        return true;
    }
}
