/*
 * Offers a static provideKey() that always returns true; the private constructor blocks instances.
 */
package com.zalrilio.android.pymespaymentslink.creation.viewmodel;

public final class PymesBackViewModel_HiltModules$KeyModule {
    private PymesBackViewModel_HiltModules$KeyModule() {
    }

    public static boolean provideKey() {
        return true;
    }
}
