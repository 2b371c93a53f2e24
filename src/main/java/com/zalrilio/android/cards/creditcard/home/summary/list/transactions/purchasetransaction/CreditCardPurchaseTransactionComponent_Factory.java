/*
 * Builds a CreditCardPurchaseTransactionComponent for Dagger from five providers. The mapper and
 * the purchase painter go to the constructor, and the two transaction use cases plus a detail
 * painter are set afterwards through static member-injector methods. Nothing is resolved until
 * get() is called, and each call makes a fresh component, pulling one value from each provider.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.detail.CreditCardPurchaseTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.list.CreditCardPurchaseTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardPurchaseTransactionComponent_Factory implements Provider<CreditCardPurchaseTransactionComponent> {
  private final javax.inject.Provider<CreditCardPurchaseTransactionMapper> mapperProvider;

  /**
   * Second constructor argument; it is a separate provider from detailPainterProvider, so the
   * constructor painter and the injected BaseDetailPainter can be different objects.
   */
  private final javax.inject.Provider<CreditCardPurchaseTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Keeps the five providers as given, with no null checks; a null one surfaces only when get()
   * calls it.
   */
  public CreditCardPurchaseTransactionComponent_Factory(
      javax.inject.Provider<CreditCardPurchaseTransactionMapper> mapperProvider,
      javax.inject.Provider<CreditCardPurchaseTransactionPainter> painterProvider,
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
  public CreditCardPurchaseTransactionComponent get() {
    // Arguments follow newInstance's order, mapper then painter, and construction has to finish
    // before the injector calls below can write into the instance.
    CreditCardPurchaseTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    // These two calls fill members handled by TransactionComponent_MembersInjector, the one after
    // by CreditCardTransactionComponent_MembersInjector, each with a value fetched from its
    // provider at this point.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }

  /**
   * Only invokes the constructor, so the injected use cases and detail painter stay unset here;
   * get() is the path that sets all of them.
   */
  public static CreditCardPurchaseTransactionComponent newInstance(
      CreditCardPurchaseTransactionMapper mapper,
      CreditCardPurchaseTransactionPainter painter) {
    return new CreditCardPurchaseTransactionComponent(mapper, painter);
  }
}
