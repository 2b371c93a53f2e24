/*
 * Supplies CreditCardCommissionTransactionComponent instances to Dagger's object graph. Unlike the
 * adjustment factory, this constructor takes both a mapper and a
 * CreditCardCommissionTransactionPainter. A separate BaseDetailPainter is set later as a member,
 * so the component holds two painter dependencies that arrive by different routes. get()
 * constructs the object first, then injects the transaction use case, the base detail painter and
 * the credit transaction use case, in that order.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.detail.CreditCardCommissionTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.list.CreditCardCommissionTransactionMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardCommissionTransactionComponent_Factory implements Provider<CreditCardCommissionTransactionComponent> {
  private final javax.inject.Provider<CreditCardCommissionTransactionMapper> mapperProvider;

  /**
   * Painter passed through the constructor. It is separate from baseDetailPainterProvider, whose
   * value goes in through injectDetailPainter after construction.
   */
  private final javax.inject.Provider<CreditCardCommissionTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  public CreditCardCommissionTransactionComponent_Factory(
      javax.inject.Provider<CreditCardCommissionTransactionMapper> mapperProvider,
      javax.inject.Provider<CreditCardCommissionTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  /**
   * Calls the constructor with the mapper and painter only. The three values that get() injects
   * afterwards are not set here.
   */
  public static CreditCardCommissionTransactionComponent newInstance(
      CreditCardCommissionTransactionMapper mapper,
      CreditCardCommissionTransactionPainter painter) {
    return new CreditCardCommissionTransactionComponent(mapper, painter);
  }

  @Override
  public CreditCardCommissionTransactionComponent get() {
    // The providers are called in argument order, mapper then painter, before any member
    // injection. Each get() makes five provider lookups and returns a freshly constructed
    // component.
    CreditCardCommissionTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }
}
