/*
 * Builds StampTaxTransactionComponent objects for Dagger. get() resolves the stamp tax mapper and
 * painter, constructs the component through create, then passes the single-transaction use case
 * and the base detail painter to TransactionComponent_MembersInjector. The type-specific painter
 * is a constructor argument, while the base painter is supplied only after construction.
 */
package com.zalrilio.android.transactions_registry.tax.stamp;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transactions_registry.tax.stamp.detail.StampTaxTransactionPainter;
import com.zalrilio.android.transactions_registry.tax.stamp.list.StampTaxTransactionMapper;

import dagger.internal.Provider;

public final class StampTaxTransactionComponent_Factory implements Provider<StampTaxTransactionComponent> {
  private final javax.inject.Provider<StampTaxTransactionMapper> mapperProvider;

  private final javax.inject.Provider<StampTaxTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  /**
   * Only keeps the four providers; each one is queried later, on every get() call.
   */
  public StampTaxTransactionComponent_Factory(javax.inject.Provider<StampTaxTransactionMapper> mapperProvider,
      javax.inject.Provider<StampTaxTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * Going through this method directly leaves out the use case and base painter that get()
   * supplies after construction.
   */
  public static StampTaxTransactionComponent create(StampTaxTransactionMapper mapper,
      StampTaxTransactionPainter painter) {
    return new StampTaxTransactionComponent(mapper, painter);
  }

  @Override
  public StampTaxTransactionComponent get() {
    // Each call creates a new component before the injector calls, which need the finished
    // instance as their target.
    StampTaxTransactionComponent instance = create(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, singleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }
}
