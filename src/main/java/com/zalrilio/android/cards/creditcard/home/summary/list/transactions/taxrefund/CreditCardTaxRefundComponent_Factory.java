/*
 * Supplies CreditCardTaxRefundComponent instances to Dagger. The tax-refund mapper is the single
 * constructor argument; the single-transaction use case, the detail painter and the credit-card
 * single-transaction use case are written in afterwards by static injector methods. The four
 * providers are left unread until get(), and each call returns a newly constructed component.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund.list.CreditCardTaxRefundTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardTaxRefundComponent_Factory implements Provider<CreditCardTaxRefundComponent> {
  /**
   * The only provider used for construction; the remaining three supply values injected after the
   * object exists.
   */
  private final javax.inject.Provider<CreditCardTaxRefundTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Saves the providers without null checks, so a bad one goes unnoticed until get() calls it.
   */
  public CreditCardTaxRefundComponent_Factory(
      javax.inject.Provider<CreditCardTaxRefundTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  @Override
  public CreditCardTaxRefundComponent get() {
    // Building first is required because the three injector calls below operate on this instance.
    CreditCardTaxRefundComponent instance = newInstance(mapperProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }

  /**
   * Constructor-only path; the three values that get() injects are not set here.
   */
  public static CreditCardTaxRefundComponent newInstance(
      CreditCardTaxRefundTransactionMapper mapper) {
    return new CreditCardTaxRefundComponent(mapper);
  }
}
