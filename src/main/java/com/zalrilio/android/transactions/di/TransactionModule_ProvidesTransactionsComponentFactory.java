/*
 * Produces the list of home sections for transactions by giving a GetTransactionsStateUseCase to
 * the module's provideHomeSections. get fetches the use case from its provider on each call and
 * delegates to the static method.
 */
package com.zalrilio.android.transactions.di;

import com.zalrilio.android.transactions.home_component.usecase.GetTransactionsStateUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class TransactionModule_ProvidesTransactionsComponentFactory implements Provider {
  private final TransactionModule module;

  private final javax.inject.Provider<GetTransactionsStateUseCase> useCaseProvider;

  public TransactionModule_ProvidesTransactionsComponentFactory(TransactionModule module,
      javax.inject.Provider<GetTransactionsStateUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public List get() {
    return providesTransactionsComponent(module, useCaseProvider.get());
  }

  public static List providesTransactionsComponent(TransactionModule instance,
      GetTransactionsStateUseCase useCase) {
    // The module's list is checked for null and an exception is thrown if none is returned; an
    // empty list passes unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSections(useCase));
  }
}
