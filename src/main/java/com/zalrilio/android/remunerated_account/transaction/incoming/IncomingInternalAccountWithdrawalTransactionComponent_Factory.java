/*
 * Builds IncomingInternalAccountWithdrawalTransactionComponent objects for Dagger, pulling every
 * dependency from its provider on each get() call. The mapper and painter are passed to the
 * constructor through newInstance. The single-transaction use case and the base detail painter are
 * then set on the finished object through TransactionComponent_MembersInjector. Nothing is cached
 * here, so each get() returns a new component.
 */
package com.zalrilio.android.remunerated_account.transaction.incoming;

import com.zalrilio.android.remunerated_account.transaction.incoming.detail.IncomingInternalAccountWithdrawalTransactionPainter;
import com.zalrilio.android.remunerated_account.transaction.incoming.list.IncomingInternalAccountWithdrawalTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class IncomingInternalAccountWithdrawalTransactionComponent_Factory implements Provider<IncomingInternalAccountWithdrawalTransactionComponent> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up again on
   * every get() call and keeps whatever scope its own binding has.
   */
  private final javax.inject.Provider<IncomingInternalAccountWithdrawalTransactionMapper> mapperProvider;

  private final javax.inject.Provider<IncomingInternalAccountWithdrawalTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  public IncomingInternalAccountWithdrawalTransactionComponent_Factory(
      javax.inject.Provider<IncomingInternalAccountWithdrawalTransactionMapper> mapperProvider,
      javax.inject.Provider<IncomingInternalAccountWithdrawalTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  @Override
  public IncomingInternalAccountWithdrawalTransactionComponent get() {
    // The object has to exist before the members injector can set anything on it, so constructor
    // dependencies are resolved first.
    IncomingInternalAccountWithdrawalTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    // Both member injections run before get() returns, so callers never receive a component
    // missing its use case or detail painter.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }

  /**
   * Calls only the constructor; the use case and detail painter stay unset unless the members
   * injector is applied afterwards.
   */
  public static IncomingInternalAccountWithdrawalTransactionComponent newInstance(
      IncomingInternalAccountWithdrawalTransactionMapper mapper,
      IncomingInternalAccountWithdrawalTransactionPainter painter) {
    return new IncomingInternalAccountWithdrawalTransactionComponent(mapper, painter);
  }
}
