/*
 * Supplies InterestPaymentTransactionComponent instances through Dagger's Provider interface.
 * get() resolves the mapper and the interest painter, passes both to the constructor through
 * create, and then hands the single-transaction use case and the base detail painter to
 * TransactionComponent_MembersInjector for that same object. Every get() call builds a new
 * component and pulls each dependency from its provider at that moment, not when the factory is
 * constructed.
 */
package com.zalrilio.android.transactions_registry.interest;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transactions_registry.interest.detail.InterestPaymentTransactionPainter;
import com.zalrilio.android.transactions_registry.interest.list.InterestPaymentTransactionMapper;

import dagger.internal.Provider;

public final class InterestPaymentTransactionComponent_Factory implements Provider<InterestPaymentTransactionComponent> {
  /**
   * Providers are kept unresolved here, so no dependency is obtained until get() is called.
   */
  private final javax.inject.Provider<InterestPaymentTransactionMapper> mapperProvider;

  private final javax.inject.Provider<InterestPaymentTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  public InterestPaymentTransactionComponent_Factory(
      javax.inject.Provider<InterestPaymentTransactionMapper> mapperProvider,
      javax.inject.Provider<InterestPaymentTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * Covers only the constructor arguments; a component built by calling this directly lacks the
   * use case and base painter that get() adds afterwards.
   */
  public static InterestPaymentTransactionComponent create(
      InterestPaymentTransactionMapper mapper, InterestPaymentTransactionPainter painter) {
    return new InterestPaymentTransactionComponent(mapper, painter);
  }

  @Override
  public InterestPaymentTransactionComponent get() {
    // The instance has to exist before the two injector calls below, because they act on it rather
    // than on constructor input.
    InterestPaymentTransactionComponent instance =
        create(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, singleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }
}
