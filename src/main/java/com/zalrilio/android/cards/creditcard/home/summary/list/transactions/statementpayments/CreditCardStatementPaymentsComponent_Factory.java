/*
 * Creates CreditCardStatementPaymentsComponent instances for Dagger: the statement-payments mapper
 * is passed to the constructor, then the single-transaction use case, detail painter and
 * credit-card single-transaction use case are injected into the finished object. Providers are
 * held unread until get(), and every get() call yields a new component with one value drawn from
 * each provider.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.statementpayments;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardStatementPaymentsComponent_Factory implements Provider<CreditCardStatementPaymentsComponent> {
  /**
   * The only value handed to the constructor; the other three providers serve the
   * post-construction injection.
   */
  private final javax.inject.Provider<CreditCardStatementPaymentsTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Assigns the providers without checking them; a null provider throws a NullPointerException
   * only when get() uses it.
   */
  public CreditCardStatementPaymentsComponent_Factory(
      javax.inject.Provider<CreditCardStatementPaymentsTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  @Override
  public CreditCardStatementPaymentsComponent get() {
    // Construction comes first so the injector helpers have an object to write the remaining three
    // dependencies into.
    CreditCardStatementPaymentsComponent instance = newInstance(mapperProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }

  /**
   * Performs construction alone, without the three injections that get() adds afterwards.
   */
  public static CreditCardStatementPaymentsComponent newInstance(
      CreditCardStatementPaymentsTransactionMapper mapper) {
    return new CreditCardStatementPaymentsComponent(mapper);
  }
}
