/*
 * Exposes one static provide() returning true; the private constructor prevents instances.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel;

public final class MyBusinessTransactionsViewModel_HiltModules$KeyModule {
    private MyBusinessTransactionsViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
