/*
 * Supplies CashBackTransactionComponent instances in the same two steps as the ATM factory. First
 * a constructor call takes the mapper, the painter and the insurance-purchase use case. Then the
 * single-transaction use case and the detail painter are injected as members through
 * TransactionComponent_MembersInjector. The five providers are fixed at construction and read
 * afresh on every get().
 */
package com.zalrilio.android.depositwithdraw.transaction.cashback;

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase;
import com.zalrilio.android.depositwithdraw.transaction.cashback.detail.CashBackTransactionPainter;
import com.zalrilio.android.depositwithdraw.transaction.cashback.list.CashBackTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CashBackTransactionComponent_Factory implements Provider<CashBackTransactionComponent> {
  // Only the first three providers feed the constructor. The last two are read in get() after
  // construction, for member injection.
  private final javax.inject.Provider<CashBackTransactionMapper> mapperProvider;

  private final javax.inject.Provider<CashBackTransactionPainter> painterProvider;

  private final javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  public CashBackTransactionComponent_Factory(javax.inject.Provider<CashBackTransactionMapper> mapperProvider,
      javax.inject.Provider<CashBackTransactionPainter> painterProvider,
      javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.hasPurchasedInsuranceUseCaseProvider = hasPurchasedInsuranceUseCaseProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
  }

  @Override
  public CashBackTransactionComponent get() {
    // Provider arguments are read left to right, mapper first. Each get() creates a new component
    // regardless of what the providers return.
    CashBackTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get(), hasPurchasedInsuranceUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    return instance;
  }

  // Exposes the constructor step on its own, with the same three arguments get() uses. The two
  // injected members are left to the caller.
  public static CashBackTransactionComponent newInstance(CashBackTransactionMapper mapper,
      CashBackTransactionPainter painter, HasPurchasedInsuranceUseCase hasPurchasedInsuranceUseCase) {
    return new CashBackTransactionComponent(mapper, painter, hasPurchasedInsuranceUseCase);
  }
}
