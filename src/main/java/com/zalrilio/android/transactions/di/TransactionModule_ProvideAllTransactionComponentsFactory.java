/*
 * Supplies the set of transaction components by asking TransactionModule for its
 * provideEmptyTransactionsComponents result. The instance get method and the static method share
 * one path, and a null result from the module is rejected with an exception.
 */
package com.zalrilio.android.transactions.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class TransactionModule_ProvideAllTransactionComponentsFactory implements Provider {
  private final TransactionModule module;

  public TransactionModule_ProvideAllTransactionComponentsFactory(TransactionModule module) {
    this.module = module;
  }

  @Override
  public Set get() {
    return provideAllTransactionComponents(module);
  }

  public static Set provideAllTransactionComponents(TransactionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyTransactionsComponents());
  }
}
