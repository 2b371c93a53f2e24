/*
 * Produces RewardTransactionComponent objects for Dagger. get() resolves the reward mapper, builds
 * the component through create with that mapper alone, and then hands the single-transaction use
 * case and the base detail painter to TransactionComponent_MembersInjector. No reward-specific
 * painter is requested, so the base painter is the only painter supplied.
 */
package com.zalrilio.android.transactions_registry.reward;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transactions_registry.reward.list.RewardTransactionMapper;

import dagger.internal.Provider;

public final class RewardTransactionComponent_Factory implements Provider<RewardTransactionComponent> {
  private final javax.inject.Provider<RewardTransactionMapper> mapperProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  /**
   * Stores the three providers without calling them; resolution waits until get().
   */
  public RewardTransactionComponent_Factory(javax.inject.Provider<RewardTransactionMapper> mapperProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * A component made directly through this method skips the use case and base painter handover
   * done in get().
   */
  public static RewardTransactionComponent create(RewardTransactionMapper mapper) {
    return new RewardTransactionComponent(mapper);
  }

  @Override
  public RewardTransactionComponent get() {
    // Each call returns a new instance, created before the two injector calls that take it as
    // their target.
    RewardTransactionComponent instance = create(mapperProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, singleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }
}
