/*
 * Declares the call Hilt_TransactionDetailFragment.inject makes on its component to inject a
 * TransactionDetailFragment.
 */
package com.zalrilio.android.transactions.presentation.detail.ui;

public interface TransactionDetailFragment_GeneratedInjector {
  void injectFragment(TransactionDetailFragment transactionDetailFragment);
}
