/*
 * Creates InsurancesPaymentTransactionComponent objects from five injected providers. get() first
 * resolves the mapper, the painter and the purchased-insurance use case to construct the
 * component. It then sets the single-transaction use case and the detail painter through
 * TransactionComponent_MembersInjector. Each get() call asks every provider again and returns a
 * new component, since the factory keeps no instance of its own.
 */
package com.zalrilio.android.insurances.transactions;

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase;
import com.zalrilio.android.insurances.transactions.detail.InsurancesPaymentTransactionPainter;
import com.zalrilio.android.insurances.transactions.list.InsurancesPaymentTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class InsurancesPaymentTransactionComponent_Factory implements Provider<InsurancesPaymentTransactionComponent> {
  private final javax.inject.Provider<InsurancesPaymentTransactionMapper> mapperProvider;

  private final javax.inject.Provider<InsurancesPaymentTransactionPainter> painterProvider;

  private final javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public InsurancesPaymentTransactionComponent_Factory(
      javax.inject.Provider<InsurancesPaymentTransactionMapper> mapperProvider,
      javax.inject.Provider<InsurancesPaymentTransactionPainter> painterProvider,
      javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.hasPurchasedInsuranceUseCaseProvider = hasPurchasedInsuranceUseCaseProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * Providers are read in a fixed order: the three constructor ones first, then the
   * single-transaction use case, then the base painter.
   */
  @Override
  public InsurancesPaymentTransactionComponent get() {
    InsurancesPaymentTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get(), hasPurchasedInsuranceUseCaseProvider.get());
    // Field injection must come after construction because it needs the instance, so a component
    // made by newInstance alone lacks these two dependencies.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }

  /**
   * Builds the component from values the caller already has, covering only the three constructor
   * dependencies.
   */
  public static InsurancesPaymentTransactionComponent newInstance(
      InsurancesPaymentTransactionMapper mapper, InsurancesPaymentTransactionPainter painter,
      HasPurchasedInsuranceUseCase hasPurchasedInsuranceUseCase) {
    return new InsurancesPaymentTransactionComponent(mapper, painter, hasPurchasedInsuranceUseCase);
  }
}
