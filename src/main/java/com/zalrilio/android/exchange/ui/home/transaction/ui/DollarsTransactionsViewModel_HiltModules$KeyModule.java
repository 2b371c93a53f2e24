/*
 * Holds a key module flag whose isEnabled check always reports true.
 */
package com.zalrilio.android.exchange.ui.home.transaction.ui;

public final class DollarsTransactionsViewModel_HiltModules$KeyModule {

    private DollarsTransactionsViewModel_HiltModules$KeyModule() {}

    public static boolean isEnabled() {
        return true;
    }

}
