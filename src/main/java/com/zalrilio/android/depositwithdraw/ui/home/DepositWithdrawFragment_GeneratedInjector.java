/*
 * Declares the callback a component uses to inject a DepositWithdrawFragment.
 */
package com.zalrilio.android.depositwithdraw.ui.home;

public interface DepositWithdrawFragment_GeneratedInjector {
    void injectDepositWithdrawFragment(DepositWithdrawFragment depositWithdrawFragment);
}
