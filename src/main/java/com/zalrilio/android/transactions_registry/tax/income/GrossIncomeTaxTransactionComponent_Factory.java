/*
 * Provides GrossIncomeTaxTransactionComponent instances. get() takes the gross-income tax mapper
 * and painter from their providers, builds the component through create, and then hands the
 * single-transaction use case and the base detail painter to TransactionComponent_MembersInjector
 * for the new object. Dependencies are resolved on each get() call, and each call yields a
 * separate component.
 */
package com.zalrilio.android.transactions_registry.tax.income;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transactions_registry.tax.income.detail.GrossIncomeTaxTransactionPainter;
import com.zalrilio.android.transactions_registry.tax.income.list.GrossIncomeTaxTransactionMapper;

import dagger.internal.Provider;

public final class GrossIncomeTaxTransactionComponent_Factory implements Provider<GrossIncomeTaxTransactionComponent> {
  private final javax.inject.Provider<GrossIncomeTaxTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GrossIncomeTaxTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  /**
   * Stores the providers unresolved, so building the factory triggers no dependency creation.
   */
  public GrossIncomeTaxTransactionComponent_Factory(
      javax.inject.Provider<GrossIncomeTaxTransactionMapper> mapperProvider,
      javax.inject.Provider<GrossIncomeTaxTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * Constructor-only construction: the members-injection step in get() does not run here, so the
   * use case and base painter are not supplied.
   */
  public static GrossIncomeTaxTransactionComponent create(GrossIncomeTaxTransactionMapper mapper,
      GrossIncomeTaxTransactionPainter painter) {
    return new GrossIncomeTaxTransactionComponent(mapper, painter);
  }

  @Override
  public GrossIncomeTaxTransactionComponent get() {
    // The instance must exist before the injector calls below, since they receive it as their
    // target rather than feeding the constructor.
    GrossIncomeTaxTransactionComponent instance = create(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, singleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }
}
