/*
 * Provides the GetSingleTransactionUseCase interface by handing a
 * GetSingleTransactionUseCaseDefaultImpl to the module's provideGetSingleTransactionUseCase. get
 * resolves the implementation through implProvider and then delegates to the static method, which
 * other callers can use with an implementation they already hold.
 */
package com.zalrilio.android.transactions.di;

import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCaseDefaultImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransactionModule_ProvideGetSingleTransactionUseCaseDefaultImplFactory implements Provider {
  private final TransactionModule module;

  private final javax.inject.Provider<GetSingleTransactionUseCaseDefaultImpl> implProvider;

  public TransactionModule_ProvideGetSingleTransactionUseCaseDefaultImplFactory(
      TransactionModule module,
      javax.inject.Provider<GetSingleTransactionUseCaseDefaultImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetSingleTransactionUseCase get() {
    // implProvider is asked on every get call; whether that returns a shared or a new
    // implementation depends on how that provider is scoped.
    return provideGetSingleTransactionUseCase(module, implProvider.get());
  }

  public static GetSingleTransactionUseCase provideGetSingleTransactionUseCase(
      TransactionModule instance, GetSingleTransactionUseCaseDefaultImpl impl) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSingleTransactionUseCase(impl));
  }
}
