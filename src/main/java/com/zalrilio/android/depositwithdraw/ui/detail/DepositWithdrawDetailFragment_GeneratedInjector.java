/*
 * Declares the one method a Dagger component uses to fill in the injected members of a
 * DepositWithdrawDetailFragment.
 */
package com.zalrilio.android.depositwithdraw.ui.detail;

public interface DepositWithdrawDetailFragment_GeneratedInjector {
  void injectDepositWithdrawDetailFragment(DepositWithdrawDetailFragment depositWithdrawDetailFragment);
}
