/*
 * Builds ReceiveProviderTransactionComponent objects by combining constructor injection with
 * member injection. The four providers passed to the constructor are stored unchanged. Each get()
 * call pulls a mapper and a painter to construct the component, then pulls a single-transaction
 * use case and a detail painter and sets them on the new instance through
 * TransactionComponent_MembersInjector. The static newInstance performs only the construction
 * step.
 */
package com.zalrilio.android.companies.operators.transaction.receive_provider;

import com.zalrilio.android.companies.operators.transaction.receive_provider.detail.ReceiveProviderTransactionPainter;
import com.zalrilio.android.companies.operators.transaction.receive_provider.list.ReceiveProviderTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class ReceiveProviderTransactionComponent_Factory implements Provider<ReceiveProviderTransactionComponent> {
  private final javax.inject.Provider<ReceiveProviderTransactionMapper> mapperProvider;

  private final javax.inject.Provider<ReceiveProviderTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  public ReceiveProviderTransactionComponent_Factory(
      javax.inject.Provider<ReceiveProviderTransactionMapper> mapperProvider,
      javax.inject.Provider<ReceiveProviderTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
  }

  @Override
  public ReceiveProviderTransactionComponent get() {
    // Construction must come first because the two member injections below need an existing
    // instance. Every provider is queried again on each get() call, so whether instances are
    // shared depends entirely on those providers.
    ReceiveProviderTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    return instance;
  }

  /**
   * Performs only the constructor call; the use case and detail painter are supplied separately by
   * get().
   */
  public static ReceiveProviderTransactionComponent newInstance(
      ReceiveProviderTransactionMapper mapper, ReceiveProviderTransactionPainter painter) {
    return new ReceiveProviderTransactionComponent(mapper, painter);
  }
}
