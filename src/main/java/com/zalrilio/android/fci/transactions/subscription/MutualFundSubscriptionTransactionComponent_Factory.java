/*
 * Dagger provider for MutualFundSubscriptionTransactionComponent, built in two phases. get first
 * constructs the object through newInstance from the mapper and painter providers. It then passes
 * the use case and base detail painter to TransactionComponent_MembersInjector. Each call to get
 * asks all four providers afresh, so sharing of instances is set by those providers, not here.
 */
package com.zalrilio.android.fci.transactions.subscription;

import com.zalrilio.android.fci.transactions.subscription.detail.MutualFundSubscriptionTransactionPainter;
import com.zalrilio.android.fci.transactions.subscription.list.MutualFundSubscriptionTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class MutualFundSubscriptionTransactionComponent_Factory implements Provider<MutualFundSubscriptionTransactionComponent> {
  /**
   * The providers are kept unresolved; they are queried only inside get, never at construction.
   */
  private final javax.inject.Provider<MutualFundSubscriptionTransactionMapper> mapperProvider;

  private final javax.inject.Provider<MutualFundSubscriptionTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  public MutualFundSubscriptionTransactionComponent_Factory(
      javax.inject.Provider<MutualFundSubscriptionTransactionMapper> mapperProvider,
      javax.inject.Provider<MutualFundSubscriptionTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.useCaseProvider = useCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  @Override
  public MutualFundSubscriptionTransactionComponent get() {
    // The constructor arguments must be resolved first, because member injection acts on the
    // finished instance.
    MutualFundSubscriptionTransactionComponent mutualFundSubscriptionTransactionComponent = newInstance(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(mutualFundSubscriptionTransactionComponent, useCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(mutualFundSubscriptionTransactionComponent, basePainterProvider.get());
    return mutualFundSubscriptionTransactionComponent;
  }

  /**
   * Builds from ready values with no providers, but unlike get it performs no member injection.
   */
  public static MutualFundSubscriptionTransactionComponent newInstance(
      MutualFundSubscriptionTransactionMapper mapper,
      MutualFundSubscriptionTransactionPainter painter) {
    return new MutualFundSubscriptionTransactionComponent(mapper, painter);
  }
}
