/*
 * Non-instantiable holder whose only method, provide, returns true on every call.
 */
package com.zalrilio.android.search.ui.detail.store.transaction.ui;

public final class SearchStoreTransactionsViewModel_HiltModules$KeyModule {
  private SearchStoreTransactionsViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
