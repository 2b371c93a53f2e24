/*
 * Builds a CreditCardAdjustmentTransactionComponent on request for Dagger's object graph. get()
 * fetches the mapper and passes it to the constructor through newInstance. It then sets three more
 * dependencies on the new object: the single-transaction use case and the detail painter through
 * TransactionComponent_MembersInjector, and the credit transaction use case through
 * CreditCardTransactionComponent_MembersInjector. The four providers are stored when the factory
 * is built and are called only inside get().
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.list.CreditCardAdjustmentTransactionMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardAdjustmentTransactionComponent_Factory implements Provider<CreditCardAdjustmentTransactionComponent> {
  private final javax.inject.Provider<CreditCardAdjustmentTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  public CreditCardAdjustmentTransactionComponent_Factory(
      javax.inject.Provider<CreditCardAdjustmentTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  /**
   * Runs only the constructor with the mapper. An object made here does not receive the three
   * member values that get() sets afterwards, so a direct caller must inject them itself.
   */
  public static CreditCardAdjustmentTransactionComponent newInstance(
      CreditCardAdjustmentTransactionMapper mapper) {
    return new CreditCardAdjustmentTransactionComponent(mapper);
  }

  @Override
  public CreditCardAdjustmentTransactionComponent get() {
    // Each call to get() builds a new component and asks each of the four providers once. The
    // object has to exist before the member injectors can write into it, so construction comes
    // first.
    CreditCardAdjustmentTransactionComponent instance = newInstance(mapperProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }
}
