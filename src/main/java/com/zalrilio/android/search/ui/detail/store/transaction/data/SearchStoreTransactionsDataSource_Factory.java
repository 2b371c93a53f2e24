/*
 * Builds a SearchStoreTransactionsDataSource on each get call from five providers. The
 * transactions API and the account-id use case go to the constructor. The mapper, filter and
 * dispatcher provider are then set through TransactionDataSource_MembersInjector. Each get asks
 * every provider anew, so whether two data sources share objects depends on how those providers
 * are bound.
 */
package com.zalrilio.android.search.ui.detail.store.transaction.data;

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.transactions.data.service.api.TransactionsApi;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.domain.source.TransactionDataSource_MembersInjector;

import dagger.internal.Provider;

public final class SearchStoreTransactionsDataSource_Factory implements Provider {
  /**
   * These are raw-typed providers, so get casts each result back to the type named in the
   * constructor's parameters.
   */
  private final javax.inject.Provider transactionsApiProvider;

  private final javax.inject.Provider getAccountIdUseCaseProvider;

  private final javax.inject.Provider transactionListMapperProvider;

  private final javax.inject.Provider transactionFilterProvider;

  private final javax.inject.Provider dispatcherProvider;

  public SearchStoreTransactionsDataSource_Factory(
      javax.inject.Provider<TransactionsApi> transactionsApiProvider,
      javax.inject.Provider<GetAccountIdByCurrencyUseCase> getAccountIdUseCaseProvider,
      javax.inject.Provider<TransactionListMapper> transactionListMapperProvider,
      javax.inject.Provider<TransactionFilter> transactionFilterProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.transactionsApiProvider = transactionsApiProvider;
    this.getAccountIdUseCaseProvider = getAccountIdUseCaseProvider;
    this.transactionListMapperProvider = transactionListMapperProvider;
    this.transactionFilterProvider = transactionFilterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchStoreTransactionsDataSource get() {
    // Constructor arguments are resolved first. The three field injections below run on the
    // finished object, so the constructor cannot yet see the mapper, filter or dispatcher.
    SearchStoreTransactionsDataSource instance = newInstance((TransactionsApi) transactionsApiProvider.get(), (GetAccountIdByCurrencyUseCase) getAccountIdUseCaseProvider.get());
    TransactionDataSource_MembersInjector.injectTransactionListMapper(instance, (TransactionListMapper) transactionListMapperProvider.get());
    TransactionDataSource_MembersInjector.injectTransactionFilter(instance, (TransactionFilter) transactionFilterProvider.get());
    TransactionDataSource_MembersInjector.injectDispatcherProvider(instance, (CoroutinesDispatcherProvider) dispatcherProvider.get());
    return instance;
  }

  /**
   * Creates the data source with only its constructor arguments, so the object this returns still
   * has its three injected fields unset.
   */
  public static SearchStoreTransactionsDataSource newInstance(TransactionsApi transactionsApi,
      GetAccountIdByCurrencyUseCase getAccountIdUseCase) {
    return new SearchStoreTransactionsDataSource(transactionsApi, getAccountIdUseCase);
  }
}
