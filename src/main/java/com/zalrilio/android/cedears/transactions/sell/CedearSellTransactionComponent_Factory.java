/*
 * Produces a new CedearSellTransactionComponent on each get call. The sell mapper and painter are
 * passed to the constructor, then the single-transaction use case and base detail painter are set
 * afterwards through TransactionComponent_MembersInjector. The four providers are stored at
 * construction and queried afresh on every call, so reuse of the dependencies depends on those
 * providers.
 */
package com.zalrilio.android.cedears.transactions.sell;

import com.zalrilio.android.cedears.transactions.sell.detail.CedearSellTransactionPainter;
import com.zalrilio.android.cedears.transactions.sell.list.CedearSellTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CedearSellTransactionComponent_Factory implements Provider<CedearSellTransactionComponent> {
  private final javax.inject.Provider<CedearSellTransactionMapper> mapperProvider;

  private final javax.inject.Provider<CedearSellTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  public CedearSellTransactionComponent_Factory(
      javax.inject.Provider<CedearSellTransactionMapper> mapperProvider,
      javax.inject.Provider<CedearSellTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.useCaseProvider = useCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
  }

  @Override
  public CedearSellTransactionComponent get() {
    // The component is built with only its constructor arguments here. The use case and detail
    // painter are still unset until the two injector calls below.
    CedearSellTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, useCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    return instance;
  }

  public static CedearSellTransactionComponent newInstance(CedearSellTransactionMapper mapper,
      CedearSellTransactionPainter painter) {
    // Calling this directly skips member injection, so the two remaining members must be set
    // separately before use.
    return new CedearSellTransactionComponent(mapper, painter);
  }
}
