/*
 * Creates OutgoingInternalAccountFundingTransactionComponent objects for Dagger from four
 * providers, each resolved anew on every get() call. Construction happens in newInstance with the
 * mapper and painter. After that, TransactionComponent_MembersInjector sets the single-transaction
 * use case and the base detail painter on the new object. The factory keeps no instance of its
 * own, so repeated get() calls produce separate components.
 */
package com.zalrilio.android.remunerated_account.transaction.outgoing;

import com.zalrilio.android.remunerated_account.transaction.outgoing.detail.OutgoingInternalAccountFundingTransactionPainter;
import com.zalrilio.android.remunerated_account.transaction.outgoing.list.OutgoingInternalAccountFundingTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class OutgoingInternalAccountFundingTransactionComponent_Factory implements Provider<OutgoingInternalAccountFundingTransactionComponent> {
  /**
   * Each field holds a provider, not a value, so dependencies are fetched per get() call and
   * follow their own bindings' scoping.
   */
  private final javax.inject.Provider<OutgoingInternalAccountFundingTransactionMapper> mapperProvider;

  private final javax.inject.Provider<OutgoingInternalAccountFundingTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> basePainterProvider;

  public OutgoingInternalAccountFundingTransactionComponent_Factory(
      javax.inject.Provider<OutgoingInternalAccountFundingTransactionMapper> mapperProvider,
      javax.inject.Provider<OutgoingInternalAccountFundingTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> basePainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.basePainterProvider = basePainterProvider;
  }

  @Override
  public OutgoingInternalAccountFundingTransactionComponent get() {
    // Constructor arguments come first because member injection needs an existing instance to
    // write into.
    OutgoingInternalAccountFundingTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    // These two injections complete before the instance is returned, so consumers never see the
    // component without them.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, basePainterProvider.get());
    return instance;
  }

  /**
   * Only constructs the object; member injection is left to the caller, as get() does.
   */
  public static OutgoingInternalAccountFundingTransactionComponent newInstance(
      OutgoingInternalAccountFundingTransactionMapper mapper,
      OutgoingInternalAccountFundingTransactionPainter painter) {
    return new OutgoingInternalAccountFundingTransactionComponent(mapper, painter);
  }
}
