/*
 * Supplies CashBackCancellationTransactionComponent instances. Unlike the ATM and cash-back
 * factories, it passes only a mapper to the constructor. The single-transaction use case and the
 * detail painter are handed to TransactionComponent_MembersInjector after the object exists.
 */
package com.zalrilio.android.depositwithdraw.transaction.cancelation;

import com.zalrilio.android.depositwithdraw.transaction.cancelation.list.CashBackCancellationTransactionMapper;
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
public final class CashBackCancellationTransactionComponent_Factory implements Provider<CashBackCancellationTransactionComponent> {
  private final javax.inject.Provider<CashBackCancellationTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  public CashBackCancellationTransactionComponent_Factory(
      javax.inject.Provider<CashBackCancellationTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
  }

  @Override
  public CashBackCancellationTransactionComponent get() {
    // Each call constructs a fresh component from the mapper, then performs the two member
    // injections in order. They cannot move before this line, since they need the instance.
    CashBackCancellationTransactionComponent instance = newInstance(mapperProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    return instance;
  }

  // Covers the constructor step alone. A component made here gets neither injected value unless
  // the caller passes them in itself.
  public static CashBackCancellationTransactionComponent newInstance(
      CashBackCancellationTransactionMapper mapper) {
    return new CashBackCancellationTransactionComponent(mapper);
  }
}
