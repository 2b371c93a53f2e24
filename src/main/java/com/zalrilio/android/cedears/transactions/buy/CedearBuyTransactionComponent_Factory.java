/*
 * Creates CedearBuyTransactionComponent instances in two stages. The mapper and painter go through
 * the constructor, then the single-transaction use case and the detail painter are set through
 * TransactionComponent_MembersInjector. All four providers are held from construction and read
 * again on every get call. Because newInstance calls the constructor, every get returns a new
 * component.
 */
package com.zalrilio.android.cedears.transactions.buy;

import com.zalrilio.android.cedears.transactions.buy.detail.CedearBuyTransactionPainter;
import com.zalrilio.android.cedears.transactions.buy.list.CedearBuyTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CedearBuyTransactionComponent_Factory implements Provider<CedearBuyTransactionComponent> {
  private final javax.inject.Provider<CedearBuyTransactionMapper> mapperProvider;

  private final javax.inject.Provider<CedearBuyTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  public CedearBuyTransactionComponent_Factory(javax.inject.Provider<CedearBuyTransactionMapper> mapperProvider,
      javax.inject.Provider<CedearBuyTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.useCaseProvider = useCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
  }

  @Override
  public CedearBuyTransactionComponent get() {
    // The constructor arguments are fetched first. The object exists at this point but lacks its
    // use case and detail painter until the next two lines run.
    CedearBuyTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, useCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    return instance;
  }

  public static CedearBuyTransactionComponent newInstance(CedearBuyTransactionMapper mapper,
      CedearBuyTransactionPainter painter) {
    // newInstance only runs the constructor, so a caller using it directly must inject the
    // remaining two members itself.
    return new CedearBuyTransactionComponent(mapper, painter);
  }
}
