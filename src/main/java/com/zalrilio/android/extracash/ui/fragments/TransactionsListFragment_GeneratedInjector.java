/*
 * Declares the one method through which a TransactionsListFragment receives its injected
 * dependencies.
 */
package com.zalrilio.android.extracash.ui.fragments;

public interface TransactionsListFragment_GeneratedInjector {
  void injectTransactionsListFragment(TransactionsListFragment fragment);
}
