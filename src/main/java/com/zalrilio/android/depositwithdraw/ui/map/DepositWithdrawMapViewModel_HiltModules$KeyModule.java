/*
 * Offers a single static flag that always returns true; the private constructor blocks instances.
 */
package com.zalrilio.android.depositwithdraw.ui.map;

public final class DepositWithdrawMapViewModel_HiltModules$KeyModule {
    private DepositWithdrawMapViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
