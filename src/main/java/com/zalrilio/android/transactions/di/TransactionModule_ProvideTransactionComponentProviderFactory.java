/*
 * Turns the set of TransactionComponent objects into a TransactionComponentProvider through the
 * module's provideTransactionComponentProvider. The set is fetched from componentsProvider each
 * time get runs, so the provider is built from whatever set that source yields at that moment.
 */
package com.zalrilio.android.transactions.di;

import com.zalrilio.android.transactions.domain.component.TransactionComponent;
import com.zalrilio.android.transactions.domain.component.TransactionComponentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class TransactionModule_ProvideTransactionComponentProviderFactory implements Provider {
  private final TransactionModule module;

  private final javax.inject.Provider<Set<TransactionComponent>> componentsProvider;

  public TransactionModule_ProvideTransactionComponentProviderFactory(TransactionModule module,
      javax.inject.Provider<Set<TransactionComponent>> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public TransactionComponentProvider get() {
    return provideTransactionComponentProvider(module, componentsProvider.get());
  }

  /**
   * Takes a raw Set, so a direct caller can pass a set whose elements are not checked as
   * TransactionComponent at compile time; the module method receives it unchanged.
   */
  public static TransactionComponentProvider provideTransactionComponentProvider(
      TransactionModule instance, Set components) {
    // A null result from the module raises an exception rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionComponentProvider(components));
  }
}
