/*
 * Fills the three dependency fields of TransactionDataSource: the list mapper, the transaction
 * filter and the coroutine dispatcher provider. Each static inject method assigns one field
 * directly, so the fields must be visible within this package, and the instance keeps providers
 * for each dependency from its constructor.
 */
package com.zalrilio.android.transactions.domain.source;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;

import javax.inject.Provider;

public final class TransactionDataSource_MembersInjector {
  private final Provider<TransactionListMapper> mapperProvider;

  private final Provider<TransactionFilter> filterProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public TransactionDataSource_MembersInjector(
      Provider<TransactionListMapper> mapperProvider,
      Provider<TransactionFilter> filterProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.filterProvider = filterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Assigns dispatcherProvider with no check, so the data source holds whatever value, including
   * null, was passed.
   */
  public static void injectDispatcherProvider(TransactionDataSource instance,
      CoroutinesDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The mapper is stored in the field named mapper, not one matching the method name.
   */
  public static void injectTransactionListMapper(TransactionDataSource instance,
      TransactionListMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectTransactionFilter(TransactionDataSource instance,
      TransactionFilter transactionFilter) {
    // Replaces any filter already stored on the instance.
    instance.transactionFilter = transactionFilter;
  }
}
