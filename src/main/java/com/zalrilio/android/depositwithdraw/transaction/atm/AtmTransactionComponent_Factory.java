/*
 * Supplies AtmTransactionComponent instances from five injected providers. get() first builds the
 * object through its constructor with the mapper, the painter and the insurance-purchase use case.
 * It then passes the single-transaction use case and the detail painter to
 * TransactionComponent_MembersInjector, so those two values are applied only after construction.
 * newInstance covers the constructor step alone and needs no providers.
 */
package com.zalrilio.android.depositwithdraw.transaction.atm;

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase;
import com.zalrilio.android.depositwithdraw.transaction.atm.detail.AtmTransactionPainter;
import com.zalrilio.android.depositwithdraw.transaction.atm.list.AtmTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AtmTransactionComponent_Factory implements Provider<AtmTransactionComponent> {
  // Each provider is asked for a value on every get() call. Whether that value is shared or fresh
  // is up to the provider, not this class.
  private final javax.inject.Provider<AtmTransactionMapper> mapperProvider;

  private final javax.inject.Provider<AtmTransactionPainter> painterProvider;

  private final javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  public AtmTransactionComponent_Factory(javax.inject.Provider<AtmTransactionMapper> mapperProvider,
      javax.inject.Provider<AtmTransactionPainter> painterProvider,
      javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.hasPurchasedInsuranceUseCaseProvider = hasPurchasedInsuranceUseCaseProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
  }

  @Override
  public AtmTransactionComponent get() {
    // A new component is built on each call. Constructor arguments come first, and the two member
    // injections below must follow because they act on the finished instance.
    AtmTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get(), hasPurchasedInsuranceUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    return instance;
  }

  // Builds the component from its constructor arguments only. Callers that use it directly get no
  // single-transaction use case or detail painter passed in.
  public static AtmTransactionComponent newInstance(AtmTransactionMapper mapper,
      AtmTransactionPainter painter, HasPurchasedInsuranceUseCase hasPurchasedInsuranceUseCase) {
    return new AtmTransactionComponent(mapper, painter, hasPurchasedInsuranceUseCase);
  }
}
