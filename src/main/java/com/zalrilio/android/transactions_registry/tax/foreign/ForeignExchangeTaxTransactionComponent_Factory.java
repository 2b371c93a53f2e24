/*
 * Supplies ForeignExchangeTaxTransactionComponent instances through Dagger's Provider interface.
 * get() pulls the foreign-exchange tax mapper and painter, constructs the component through
 * create, then passes the single-transaction use case and the base detail painter to
 * TransactionComponent_MembersInjector for that instance. The type-specific painter goes through
 * the constructor while the base painter arrives afterwards, so both are present once get()
 * returns.
 */
package com.zalrilio.android.transactions_registry.tax.foreign;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transactions_registry.tax.foreign.detail.ForeignExchangeTaxTransactionPainter;
import com.zalrilio.android.transactions_registry.tax.foreign.list.ForeignExchangeTaxTransactionMapper;

import dagger.internal.Provider;

public final class ForeignExchangeTaxTransactionComponent_Factory implements Provider<ForeignExchangeTaxTransactionComponent> {
  private final javax.inject.Provider<ForeignExchangeTaxTransactionMapper> mapperProvider;

  private final javax.inject.Provider<ForeignExchangeTaxTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  /**
   * Only keeps references to the providers; no dependency is obtained at this point.
   */
  public ForeignExchangeTaxTransactionComponent_Factory(
      javax.inject.Provider<ForeignExchangeTaxTransactionMapper> mapperProvider,
      javax.inject.Provider<ForeignExchangeTaxTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * Handles the constructor arguments only; a caller using it directly receives a component
   * lacking the use case and base painter that get() supplies.
   */
  public static ForeignExchangeTaxTransactionComponent create(
      ForeignExchangeTaxTransactionMapper mapper, ForeignExchangeTaxTransactionPainter painter) {
    return new ForeignExchangeTaxTransactionComponent(mapper, painter);
  }

  @Override
  public ForeignExchangeTaxTransactionComponent get() {
    // Built first because the injector calls that follow operate on an existing object. Every call
    // to get() creates a new one.
    ForeignExchangeTaxTransactionComponent instance =
        create(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, singleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }
}
