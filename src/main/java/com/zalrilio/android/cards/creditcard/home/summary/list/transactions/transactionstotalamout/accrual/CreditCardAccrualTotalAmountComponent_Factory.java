/*
 * Builds CreditCardAccrualTotalAmountComponent instances for Dagger in two stages. The accrual
 * total-amount mapper is passed to the constructor, then two TransactionComponent members and one
 * CreditCardTransactionComponent member are injected into the new object by static helper methods.
 * All four providers are read only inside get(), which makes a new component per call and pulls
 * one value from each.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardAccrualTotalAmountComponent_Factory implements Provider<CreditCardAccrualTotalAmountComponent> {
  /**
   * Supplies the lone constructor argument; the other three providers are only for member
   * injection.
   */
  private final javax.inject.Provider<CreditCardAccrualTotalAmountTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> detailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * The providers are kept as given with no null checks; a null one fails only when get()
   * dereferences it.
   */
  public CreditCardAccrualTotalAmountComponent_Factory(
      javax.inject.Provider<CreditCardAccrualTotalAmountTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> detailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  @Override
  public CreditCardAccrualTotalAmountComponent get() {
    // Must run before the three injector calls, since they set members on this instance.
    CreditCardAccrualTotalAmountComponent instance = newInstance(mapperProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }

  /**
   * Calls only the constructor, so the injected use cases and detail painter stay unset when this
   * is used on its own.
   */
  public static CreditCardAccrualTotalAmountComponent newInstance(
      CreditCardAccrualTotalAmountTransactionMapper mapper) {
    return new CreditCardAccrualTotalAmountComponent(mapper);
  }
}
