/*
 * Builds a DepositCommissionTransactionComponent each time get() is called. The mapper is passed
 * to the constructor through newInstance. The transaction use case and the detail painter are then
 * written onto the finished object through TransactionComponent_MembersInjector. Every get() asks
 * all three javax.inject providers for a value again, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.zalrilio.android.depositwithdraw.transaction.commission;

import com.zalrilio.android.depositwithdraw.transaction.commission.list.DepositCommissionTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class DepositCommissionTransactionComponent_Factory implements Provider<DepositCommissionTransactionComponent> {
  private final javax.inject.Provider<DepositCommissionTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  public DepositCommissionTransactionComponent_Factory(
      javax.inject.Provider<DepositCommissionTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
  }

  @Override
  public DepositCommissionTransactionComponent get() {
    // Construction has to come first, because the two member injections below write into an object
    // that must already exist.
    DepositCommissionTransactionComponent instance = newInstance(mapperProvider.get());
    // The use case is set after the constructor returns, so the constructor body cannot see it
    // yet.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    return instance;
  }

  /**
   * Static, so a component can be built from a mapper alone; an object made this way does not have
   * the use case or painter set.
   */
  public static DepositCommissionTransactionComponent newInstance(
      DepositCommissionTransactionMapper mapper) {
    return new DepositCommissionTransactionComponent(mapper);
  }
}
