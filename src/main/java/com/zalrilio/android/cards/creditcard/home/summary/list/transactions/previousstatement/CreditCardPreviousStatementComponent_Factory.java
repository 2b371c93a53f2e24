/*
 * Supplies a CreditCardPreviousStatementComponent to Dagger in two steps: the constructor gets the
 * mapper, then three more dependencies are written in through member-injector helpers. The four
 * javax.inject providers are only stored when the factory is built and are read only inside get().
 * Each get() call creates a new component through newInstance and asks every provider for one
 * value.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardPreviousStatementComponent_Factory implements Provider<CreditCardPreviousStatementComponent> {
  /**
   * Feeds the single constructor argument and is the first provider read in get().
   */
  private final javax.inject.Provider<CreditCardPreviousStatementTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Stores the providers with no null checks, so a null provider fails with a NullPointerException
   * only when get() reaches it.
   */
  public CreditCardPreviousStatementComponent_Factory(
      javax.inject.Provider<CreditCardPreviousStatementTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  @Override
  public CreditCardPreviousStatementComponent get() {
    // The component must exist before the three injector calls below, because they write into this
    // instance.
    CreditCardPreviousStatementComponent instance = newInstance(mapperProvider.get());
    // The two TransactionComponent injections set the shared single-transaction lookup and detail
    // painter; the credit-card lookup follows from its own injector.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }

  /**
   * Runs the constructor only, so the two use cases and the detail painter are left unset unless
   * the caller supplies them.
   */
  public static CreditCardPreviousStatementComponent newInstance(
      CreditCardPreviousStatementTransactionMapper mapper) {
    return new CreditCardPreviousStatementComponent(mapper);
  }
}
