/*
 * Dagger provider that builds a MutualFundRedemptionTransactionComponent. get resolves the mapper
 * and painter and passes them to the constructor through newInstance. It then sets the
 * single-transaction use case and the base detail painter through
 * TransactionComponent_MembersInjector. Every get call queries all four providers again, so
 * whether instances are shared depends entirely on the providers supplied.
 */
package com.zalrilio.android.fci.transactions.redemption;

import com.zalrilio.android.fci.transactions.redemption.detail.MutualFundRedemptionTransactionPainter;
import com.zalrilio.android.fci.transactions.redemption.list.MutualFundRedemptionTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class MutualFundRedemptionTransactionComponent_Factory implements Provider<MutualFundRedemptionTransactionComponent> {
  /**
   * The providers are stored unresolved; none is queried until get runs.
   */
  private final javax.inject.Provider<MutualFundRedemptionTransactionMapper> mapperProvider;

  private final javax.inject.Provider<MutualFundRedemptionTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  public MutualFundRedemptionTransactionComponent_Factory(
      javax.inject.Provider<MutualFundRedemptionTransactionMapper> mapperProvider,
      javax.inject.Provider<MutualFundRedemptionTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.useCaseProvider = useCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  @Override
  public MutualFundRedemptionTransactionComponent get() {
    // Construction comes first because member injection needs an existing object to set values on.
    MutualFundRedemptionTransactionComponent mutualFundRedemptionTransactionComponent = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(mutualFundRedemptionTransactionComponent, useCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(mutualFundRedemptionTransactionComponent, basePainterProvider.get());
    return mutualFundRedemptionTransactionComponent;
  }

  /**
   * This is static so a component can be built without providers, but it skips the member
   * injection that get performs.
   */
  public static MutualFundRedemptionTransactionComponent newInstance(
      MutualFundRedemptionTransactionMapper mapper,
      MutualFundRedemptionTransactionPainter painter) {
    return new MutualFundRedemptionTransactionComponent(mapper, painter);
  }
}
