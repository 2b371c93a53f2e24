/*
 * Exposes one static flag that always returns true; the private constructor blocks instantiation.
 */
package com.zalrilio.android.depositwithdraw.ui.home;

public final class DepositWithdrawViewModel_HiltModules$KeyModule {
    private DepositWithdrawViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
