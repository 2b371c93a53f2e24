/*
 * Declares the one method a Dagger component uses to fill in the injected members of a
 * BottomAmountFragment.
 */
package com.zalrilio.android.depositwithdraw.ui.bottom_amount;

public interface BottomAmountFragment_GeneratedInjector {
  void injectBottomAmountFragment(BottomAmountFragment bottomAmountFragment);
}
