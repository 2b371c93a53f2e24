/*
 * Builds DollarsTransactionsDataSource objects for dependency injection. The API and the
 * account-id use case go to the constructor; the list mapper, filter and dispatcher provider are
 * then set through TransactionDataSource_MembersInjector. Each get call asks every stored provider
 * for a value and returns a new data source, reusing newInstance for the constructor step.
 */
package com.zalrilio.android.exchange.ui.home.transaction.data;

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.transactions.data.service.api.TransactionsApi;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.domain.source.TransactionDataSource_MembersInjector;

import dagger.internal.Provider;

public final class DollarsTransactionsDataSource_Factory implements Provider<DollarsTransactionsDataSource> {
  /**
   * Providers are stored unresolved and read only inside get, so nothing is obtained until a data
   * source is actually built.
   */
  private final javax.inject.Provider<TransactionsApi> transactionsApiProvider;

  private final javax.inject.Provider<GetAccountIdByCurrencyUseCase> getAccountIdByCurrencyUseCaseProvider;

  private final javax.inject.Provider<TransactionListMapper> transactionListMapperProvider;

  private final javax.inject.Provider<TransactionFilter> transactionFilterProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public DollarsTransactionsDataSource_Factory(javax.inject.Provider<TransactionsApi> transactionsApiProvider,
      javax.inject.Provider<GetAccountIdByCurrencyUseCase> getAccountIdByCurrencyUseCaseProvider,
      javax.inject.Provider<TransactionListMapper> transactionListMapperProvider,
      javax.inject.Provider<TransactionFilter> transactionFilterProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.transactionsApiProvider = transactionsApiProvider;
    this.getAccountIdByCurrencyUseCaseProvider = getAccountIdByCurrencyUseCaseProvider;
    this.transactionListMapperProvider = transactionListMapperProvider;
    this.transactionFilterProvider = transactionFilterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public DollarsTransactionsDataSource get() {
    // The constructor runs first because the member setters below need an existing instance to
    // write into.
    DollarsTransactionsDataSource instance = newInstance(transactionsApiProvider.get(), getAccountIdByCurrencyUseCaseProvider.get());
    // These three fields belong to the base data source and are set after construction, so they
    // are still unset while the constructor runs.
    TransactionDataSource_MembersInjector.injectTransactionListMapper(instance, transactionListMapperProvider.get());
    TransactionDataSource_MembersInjector.injectTransactionFilter(instance, transactionFilterProvider.get());
    TransactionDataSource_MembersInjector.injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    return instance;
  }

  /**
   * Creates the data source with only its two constructor dependencies, leaving the mapper, filter
   * and dispatcher provider unset until the injector calls in get supply them.
   */
  public static DollarsTransactionsDataSource newInstance(TransactionsApi transactionsApi,
      GetAccountIdByCurrencyUseCase getAccountIdByCurrencyUseCase) {
    return new DollarsTransactionsDataSource(transactionsApi, getAccountIdByCurrencyUseCase);
  }
}
