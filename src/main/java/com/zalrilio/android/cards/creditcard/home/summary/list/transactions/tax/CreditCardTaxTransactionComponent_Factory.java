/*
 * Produces CreditCardTaxTransactionComponent objects for Dagger from five stored providers. The
 * tax mapper and tax painter are constructor arguments, while the single-transaction use case, the
 * base detail painter and the credit-card single-transaction use case are injected after
 * construction through two member-injector classes. Providers are consulted only in get(), which
 * builds a new component on every call.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.detail.CreditCardTaxTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.list.CreditCardTaxTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardTaxTransactionComponent_Factory implements Provider<CreditCardTaxTransactionComponent> {
  private final javax.inject.Provider<CreditCardTaxTransactionMapper> mapperProvider;

  /**
   * Distinct from detailPainterProvider, so the painter given to the constructor and the injected
   * BaseDetailPainter are fetched separately and need not be the same object.
   */
  private final javax.inject.Provider<CreditCardTaxTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Stores all five providers unchecked; a null provider shows up as a NullPointerException only
   * once get() reaches it.
   */
  public CreditCardTaxTransactionComponent_Factory(
      javax.inject.Provider<CreditCardTaxTransactionMapper> mapperProvider,
      javax.inject.Provider<CreditCardTaxTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  @Override
  public CreditCardTaxTransactionComponent get() {
    // The mapper and painter are fetched in newInstance's parameter order, and the instance must
    // exist before the injector calls that follow.
    CreditCardTaxTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    // The credit-card use case is set through CreditCardTransactionComponent_MembersInjector,
    // unlike the two members above, which go through TransactionComponent_MembersInjector.
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor; a component built here lacks the three members that get() injects
   * afterwards.
   */
  public static CreditCardTaxTransactionComponent newInstance(CreditCardTaxTransactionMapper mapper,
      CreditCardTaxTransactionPainter painter) {
    return new CreditCardTaxTransactionComponent(mapper, painter);
  }
}
