/*
 * Builds ManualTransactionComponent objects on demand. get() takes the manual mapper and painter
 * from their providers, constructs the component through create, then passes the
 * single-transaction use case and the base detail painter to TransactionComponent_MembersInjector
 * for the new instance. Two painters are therefore involved: the type-specific one goes into the
 * constructor and the base one is handed over afterwards.
 */
package com.zalrilio.android.transactions_registry.manual;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transactions_registry.manual.detail.ManualTransactionPainter;
import com.zalrilio.android.transactions_registry.manual.list.ManualTransactionMapper;

import dagger.internal.Provider;

public final class ManualTransactionComponent_Factory implements Provider<ManualTransactionComponent> {
  private final javax.inject.Provider<ManualTransactionMapper> mapperProvider;

  private final javax.inject.Provider<ManualTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  /**
   * Only stores the four providers; none is queried yet.
   */
  public ManualTransactionComponent_Factory(javax.inject.Provider<ManualTransactionMapper> mapperProvider,
      javax.inject.Provider<ManualTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  /**
   * Constructor-only path: a result built by calling this directly has not been through the
   * members-injection step that get() performs.
   */
  public static ManualTransactionComponent create(ManualTransactionMapper mapper,
      ManualTransactionPainter painter) {
    return new ManualTransactionComponent(mapper, painter);
  }

  @Override
  public ManualTransactionComponent get() {
    // Every call constructs a fresh component. The injector calls must follow construction because
    // they take this instance as their target.
    ManualTransactionComponent instance = create(mapperProvider.get(), painterProvider.get());
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, singleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }
}
