/*
 * Declares the one method a Dagger component uses to fill in the injected members of a
 * CardlessTransactionsFragment.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless;

public interface CardlessTransactionsFragment_GeneratedInjector {
  void injectCardlessTransactionsFragment(CardlessTransactionsFragment cardlessTransactionsFragment);
}
