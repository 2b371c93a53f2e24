/*
 * Creates CreditCardInstallmentsPurchaseTransactionComponent objects for Dagger. Construction
 * needs the installments mapper and the installments painter, both fetched inside get() and passed
 * through newInstance. After that, get() fills in the three dependencies that each factory shown
 * here injects the same way: the single-transaction use case, the base detail painter and the
 * credit transaction use case. All five providers are fixed when the factory is built, and each is
 * looked up once per get().
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase;

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail.CreditCardInstallmentsPurchaseTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.list.CreditCardInstallmentsPurchaseTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class CreditCardInstallmentsPurchaseTransactionComponent_Factory implements Provider<CreditCardInstallmentsPurchaseTransactionComponent> {
  private final javax.inject.Provider<CreditCardInstallmentsPurchaseTransactionMapper> mapperProvider;

  private final javax.inject.Provider<CreditCardInstallmentsPurchaseTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  private final javax.inject.Provider<GetSingleCreditTransactionUseCase> getSingleCreditTransactionUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). A
   * provider that throws only shows its failure then.
   */
  public CreditCardInstallmentsPurchaseTransactionComponent_Factory(
      javax.inject.Provider<CreditCardInstallmentsPurchaseTransactionMapper> mapperProvider,
      javax.inject.Provider<CreditCardInstallmentsPurchaseTransactionPainter> painterProvider,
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
   * Performs the constructor call only, with the mapper and painter. The member values are set by
   * get(), not here.
   */
  public static CreditCardInstallmentsPurchaseTransactionComponent newInstance(
      CreditCardInstallmentsPurchaseTransactionMapper mapper,
      CreditCardInstallmentsPurchaseTransactionPainter painter) {
    return new CreditCardInstallmentsPurchaseTransactionComponent(mapper, painter);
  }

  @Override
  public CreditCardInstallmentsPurchaseTransactionComponent get() {
    // The mapper is fetched before the painter, matching the argument order. The component is
    // complete only after the three injector calls below have run.
    CreditCardInstallmentsPurchaseTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    // Runs the credit-card injector last. Because it writes the field declared on
    // CreditCardTransactionComponent, this component type must be a subtype of it.
    CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, getSingleCreditTransactionUseCaseProvider.get());
    return instance;
  }
}
