/*
 * Provides OtherTransactionComponent instances. get() obtains a BaseTransactionMapper, constructs
 * the component through create with that mapper as its only argument, then passes the
 * single-transaction use case and the base detail painter to TransactionComponent_MembersInjector.
 * Unlike factories that also take a type-specific painter, this one relies only on the base
 * painter for detail rendering.
 */
package com.zalrilio.android.transactions_registry.other;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class OtherTransactionComponent_Factory implements Provider<OtherTransactionComponent> {
  private final javax.inject.Provider<BaseTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  public OtherTransactionComponent_Factory(javax.inject.Provider<BaseTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * No providers are involved here, so the use case and painter steps from get() are left out.
   */
  public static OtherTransactionComponent create(BaseTransactionMapper mapper) {
    return new OtherTransactionComponent(mapper);
  }

  @Override
  public OtherTransactionComponent get() {
    // Construction comes first because the injector calls below need an existing instance.
    OtherTransactionComponent instance = create(mapperProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, singleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }
}
