/*
 * Creates the Gson instance used for transactions by passing the current set of
 * TransactionComponent objects to the module's provideGson. The set is resolved per get call, and
 * the static method lets a caller supply the set directly.
 */
package com.zalrilio.android.transactions.di;

import com.zalrilio.android.transactions.domain.component.TransactionComponent;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class TransactionModule_ProvideTransactionGsonFactory implements Provider {
  private final TransactionModule module;

  private final javax.inject.Provider<Set<TransactionComponent>> componentsProvider;

  public TransactionModule_ProvideTransactionGsonFactory(TransactionModule module,
      javax.inject.Provider<Set<TransactionComponent>> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Gson get() {
    return provideTransactionGson(module, componentsProvider.get());
  }

  public static Gson provideTransactionGson(TransactionModule instance, Set components) {
    // The module's Gson is checked for null; a null return throws instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(components));
  }
}
