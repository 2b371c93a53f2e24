/*
 * Produces CreditCardInternationalPurchaseTransactionComponent objects for Dagger. It has the most
 * constructor dependencies of the factories here: the mapper, the international purchase painter
 * and a GetInternationalTransactionTaxedAmountUseCase, all obtained in get() and passed through
 * newInstance. After construction, get() adds the single-transaction use case, the base detail
 * painter and the credit transaction use case through the two member injectors. As a result, six
 * providers are consulted on every call.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetInternationalTransactionTaxedAmountUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail.CreditCardInternationalPurchaseTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.list.CreditCardInternationalPurchaseTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardInternationalPurchaseTransactionComponent_Factory implements Provider<CreditCardInternationalPurchaseTransactionComponent> {
  private final javax.inject.Provider<CreditCardInternationalPurchaseTransactionMapper> mapperProvider;

  private final javax.inject.Provider<CreditCardInternationalPurchaseTransactionPainter> painterProvider;

  /**
   * Source of the taxed-amount use case, the one constructor dependency specific to international
   * purchases. It is requested third, after the mapper and painter.
   */
  private final javax.inject.Provider<GetInternationalTransactionTaxedAmountUseCase> taxedAmountUseCaseProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Parameters are positional. Because all six have different types, passing them out of order
   * fails to compile rather than mixing up dependencies.
   */
  public CreditCardInternationalPurchaseTransactionComponent_Factory(
      javax.inject.Provider<CreditCardInternationalPurchaseTransactionMapper> mapperProvider,
      javax.inject.Provider<CreditCardInternationalPurchaseTransactionPainter> painterProvider,
      javax.inject.Provider<GetInternationalTransactionTaxedAmountUseCase> taxedAmountUseCaseProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.taxedAmountUseCaseProvider = taxedAmountUseCaseProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  /**
   * Runs the three-argument constructor only. Values that get() sets by member injection stay
   * unset on an object made this way.
   */
  public static CreditCardInternationalPurchaseTransactionComponent newInstance(
      CreditCardInternationalPurchaseTransactionMapper mapper,
      CreditCardInternationalPurchaseTransactionPainter painter,
      GetInternationalTransactionTaxedAmountUseCase taxedAmountUseCase) {
    return new CreditCardInternationalPurchaseTransactionComponent(mapper, painter, taxedAmountUseCase);
  }

  @Override
  public CreditCardInternationalPurchaseTransactionComponent get() {
    // Each get() makes one fresh component. The three constructor dependencies are resolved left
    // to right before any injector writes to the instance.
    CreditCardInternationalPurchaseTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get(), taxedAmountUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    // The credit transaction use case is injected last, after the base TransactionComponent
    // members.
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }
}
