/*
 * Builds IncomingPCTTransactionComponent instances in two stages. newInstance passes the mapper
 * and painter to the constructor. get then sets the GetSingleTransactionUseCase and the
 * BaseDetailPainter through TransactionComponent_MembersInjector. Every get call asks all four
 * providers for a value, so instances share a dependency only if its provider returns the same
 * object each time.
 */
package com.zalrilio.android.pymes_qr.transactions;

import com.zalrilio.android.pymes_qr.transactions.detail.IncomingPCTTransactionPainter;
import com.zalrilio.android.pymes_qr.transactions.list.IncomingPCTTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class IncomingPCTTransactionComponent_Factory implements Provider<IncomingPCTTransactionComponent> {
  private final javax.inject.Provider<IncomingPCTTransactionMapper> mapperProvider;

  private final javax.inject.Provider<IncomingPCTTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider2;

  public IncomingPCTTransactionComponent_Factory(javax.inject.Provider<IncomingPCTTransactionMapper> mapperProvider,
      javax.inject.Provider<IncomingPCTTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider2) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.useCaseProvider = useCaseProvider;
    this.detailPainterProvider2 = detailPainterProvider2;
  }

  @Override
  public IncomingPCTTransactionComponent get() {
    IncomingPCTTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    // Member injection runs after construction, so these two values are not yet set while the
    // constructor runs. A caller that uses newInstance alone gets an instance without them.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, useCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider2.get());
    return instance;
  }

  public static IncomingPCTTransactionComponent newInstance(
      IncomingPCTTransactionMapper mapper, IncomingPCTTransactionPainter painter) {
    return new IncomingPCTTransactionComponent(mapper, painter);
  }
}
