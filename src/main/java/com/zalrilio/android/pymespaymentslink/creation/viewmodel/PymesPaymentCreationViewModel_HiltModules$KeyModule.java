/*
 * Offers a static provideKey() that always returns true, and its private constructor prevents
 * instances.
 */
package com.zalrilio.android.pymespaymentslink.creation.viewmodel;

public final class PymesPaymentCreationViewModel_HiltModules$KeyModule {
    private PymesPaymentCreationViewModel_HiltModules$KeyModule() {
    }

    public static boolean provideKey() {
        return true;
    }
}
