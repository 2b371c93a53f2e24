/*
 * Exposes a static provide method that always returns true; the private constructor prevents
 * instances.
 */
package com.zalrilio.android.transactions.home_component.viewmodel;

public final class TransactionsComponentViewModel_HiltModules$KeyModule {
  private TransactionsComponentViewModel_HiltModules$KeyModule(){}

  public static boolean provide() {
    return true;
  }
}
