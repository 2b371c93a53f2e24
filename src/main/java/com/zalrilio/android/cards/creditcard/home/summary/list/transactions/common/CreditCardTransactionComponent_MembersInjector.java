/*
 * Sets the credit transaction use case on a CreditCardTransactionComponent by writing straight to
 * its singleCreditTransactionUseCase field. Each transaction factory in this set calls it after
 * construction and after the base transaction injections. The constructor only stores three
 * providers, and the static injector method does not read them.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import javax.inject.Provider;

public final class CreditCardTransactionComponent_MembersInjector {
  private final Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final Provider<BaseDetailPainter> baseDetailPainterProvider;

  private final Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  public CreditCardTransactionComponent_MembersInjector(
      Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      Provider<BaseDetailPainter> baseDetailPainterProvider,
      Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Any subtype of
   * CreditCardTransactionComponent can be passed, and a later call replaces an earlier value.
   */
  public static void injectGetSingleCreditTransactionUseCase(
      CreditCardTransactionComponent instance,
      GetSingleCreditTransactionUseCase getSingleCreditTransactionUseCase) {
    instance.singleCreditTransactionUseCase = getSingleCreditTransactionUseCase;
  }
}
