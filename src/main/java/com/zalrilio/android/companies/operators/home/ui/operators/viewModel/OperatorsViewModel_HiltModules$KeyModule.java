/*
 * Holds one static check, isKeyEnabled, which always returns true; instantiation is blocked.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.viewModel;

public final class OperatorsViewModel_HiltModules$KeyModule {

    private OperatorsViewModel_HiltModules$KeyModule() {
    }

    public static boolean isKeyEnabled() {
        return true;
    }
}
