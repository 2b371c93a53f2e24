/*
 * Holds a key module flag whose isEnabled check always reports true.
 */
package com.zalrilio.android.exchange.ui.home.bottomsheet;

public final class OperationDollarsTypeViewModel_HiltModules$KeyModule {

    private OperationDollarsTypeViewModel_HiltModules$KeyModule() {}

    public static boolean isEnabled() {
        return true;
    }

}
