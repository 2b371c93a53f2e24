/*
 * Assembles CreditCardPaymentTransactionComponent objects for Dagger. The constructor receives the
 * payment mapper, the payment painter and an IsCreditCardPaymentAnAdvancementUsecase from the
 * hometransactions domain package, which sets this factory apart from the other transaction
 * factories here. get() reads those three providers and builds the object through newInstance. It
 * then fills in the single-transaction use case, the base detail painter and the credit
 * transaction use case through the shared member injectors.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.detail.CreditCardPaymentTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.list.CreditCardPaymentTransactionMapper;
import com.zalrilio.android.cards.creditcard.hometransactions.domain.IsCreditCardPaymentAnAdvancementUsecase;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardPaymentTransactionComponent_Factory implements Provider<CreditCardPaymentTransactionComponent> {
  private final javax.inject.Provider<CreditCardPaymentTransactionMapper> mapperProvider;

  private final javax.inject.Provider<CreditCardPaymentTransactionPainter> painterProvider;

  /**
   * Supplies the advancement use case that the constructor receives as its third argument.
   */
  private final javax.inject.Provider<IsCreditCardPaymentAnAdvancementUsecase> advancementUsecaseProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Only stores the six providers. Resolution waits for get(), so a provider that throws only
   * fails when the first component is requested.
   */
  public CreditCardPaymentTransactionComponent_Factory(
      javax.inject.Provider<CreditCardPaymentTransactionMapper> mapperProvider,
      javax.inject.Provider<CreditCardPaymentTransactionPainter> painterProvider,
      javax.inject.Provider<IsCreditCardPaymentAnAdvancementUsecase> advancementUsecaseProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider,
      javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.advancementUsecaseProvider = advancementUsecaseProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
    this.getSingleCreditTransactionUseCaseProvider = getSingleCreditTransactionUseCaseProvider;
  }

  /**
   * Builds the component from the three constructor arguments alone. get() supplies the remaining
   * members, so a direct caller of this method must do that itself.
   */
  public static CreditCardPaymentTransactionComponent newInstance(
      CreditCardPaymentTransactionMapper mapper, CreditCardPaymentTransactionPainter painter,
      IsCreditCardPaymentAnAdvancementUsecase advancementUsecase) {
    return new CreditCardPaymentTransactionComponent(mapper, painter, advancementUsecase);
  }

  @Override
  public CreditCardPaymentTransactionComponent get() {
    // Each get() creates one new component. The mapper, painter and advancement use case are
    // fetched in argument order before member injection.
    CreditCardPaymentTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get(), advancementUsecaseProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    // The last step writes the credit transaction use case field declared on
    // CreditCardTransactionComponent, after the two base TransactionComponent injections.
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }
}
