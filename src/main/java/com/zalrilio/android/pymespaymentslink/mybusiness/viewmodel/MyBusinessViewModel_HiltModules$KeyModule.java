/*
 * Holds a static provide() that always returns true; it cannot be instantiated.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel;

public final class MyBusinessViewModel_HiltModules$KeyModule {
    private MyBusinessViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
