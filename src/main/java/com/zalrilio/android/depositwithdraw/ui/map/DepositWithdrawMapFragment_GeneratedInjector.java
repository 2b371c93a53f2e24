/*
 * Declares the callback a component uses to inject a DepositWithdrawMapFragment.
 */
package com.zalrilio.android.depositwithdraw.ui.map;

public interface DepositWithdrawMapFragment_GeneratedInjector {
    void injectDepositWithdrawMapFragment(DepositWithdrawMapFragment depositWithdrawMapFragment);
}
