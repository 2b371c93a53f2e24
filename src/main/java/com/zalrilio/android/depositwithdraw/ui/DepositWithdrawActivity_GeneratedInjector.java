/*
 * Declares the one method through which a Dagger component fills in the injected members of a
 * DepositWithdrawActivity.
 */
package com.zalrilio.android.depositwithdraw.ui;

public interface DepositWithdrawActivity_GeneratedInjector {
  void injectDepositWithdrawActivity(DepositWithdrawActivity depositWithdrawActivity);
}
