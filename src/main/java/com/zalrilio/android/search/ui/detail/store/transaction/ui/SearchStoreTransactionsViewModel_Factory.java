/*
 * Builds a SearchStoreTransactionsViewModel from nine providers. get constructs the view model
 * with the dispatcher provider and the data source provider. It then fills seven fields through
 * TransactionsViewModel_MembersInjector: the page-error handler, hidden-balance check, amount
 * decorator, label creator, load-state handler, transaction lookup and category-image creator.
 * Every get call asks each provider anew, so whether two view models share dependencies depends on
 * how those providers are bound.
 */
package com.zalrilio.android.search.ui.detail.store.transaction.ui;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase;
import com.zalrilio.android.search.ui.detail.store.transaction.data.SearchStoreTransactionsDataSource;
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.domain.usecase.detail.FetchTransactionModelByIdUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionLabelUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.HandleLoadStateUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.HandleTransactionPageErrorUseCase;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel_MembersInjector;

import dagger.internal.Provider;

/**
 * These are raw javax.inject.Provider fields, so get casts each result to the type named in the
 * constructor's parameters.
 */
public final class SearchStoreTransactionsViewModel_Factory implements Provider {
  private final javax.inject.Provider dispatcherProvider;

  /**
   * Unlike the others, this provider is not resolved in get. It is handed to the view model
   * itself, which calls get on it whenever it needs a data source.
   */
  private final javax.inject.Provider dataSourceProvider;

  private final javax.inject.Provider handleErrorUseCaseProvider;

  private final javax.inject.Provider hiddenBalanceUseCaseProvider;

  private final javax.inject.Provider amountDecoratorProvider;

  private final javax.inject.Provider labelUseCaseProvider;

  private final javax.inject.Provider loadStateUseCaseProvider;

  private final javax.inject.Provider fetchModelUseCaseProvider;

  private final javax.inject.Provider categoryImageUseCaseProvider;

  /**
   * Stores the nine providers without calling any of them; nothing is built until get runs.
   */
  public SearchStoreTransactionsViewModel_Factory(
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<SearchStoreTransactionsDataSource> dataSourceProvider,
      javax.inject.Provider<HandleTransactionPageErrorUseCase> handleErrorUseCaseProvider,
      javax.inject.Provider<IsHiddenBalanceModeActivatedUseCase> hiddenBalanceUseCaseProvider,
      javax.inject.Provider<AmountDecorator> amountDecoratorProvider,
      javax.inject.Provider<CreateTransactionLabelUseCase> labelUseCaseProvider,
      javax.inject.Provider<HandleLoadStateUseCase> loadStateUseCaseProvider,
      javax.inject.Provider<FetchTransactionModelByIdUseCase> fetchModelUseCaseProvider,
      javax.inject.Provider<CreateCategoryImageModelUseCase> categoryImageUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.handleErrorUseCaseProvider = handleErrorUseCaseProvider;
    this.hiddenBalanceUseCaseProvider = hiddenBalanceUseCaseProvider;
    this.amountDecoratorProvider = amountDecoratorProvider;
    this.labelUseCaseProvider = labelUseCaseProvider;
    this.loadStateUseCaseProvider = loadStateUseCaseProvider;
    this.fetchModelUseCaseProvider = fetchModelUseCaseProvider;
    this.categoryImageUseCaseProvider = categoryImageUseCaseProvider;
  }

  @Override
  public SearchStoreTransactionsViewModel get() {
    // The dispatcher is resolved here, but the data source provider is passed unresolved. For
    // example, one get call on this factory triggers no dataSourceProvider.get call at all.
    SearchStoreTransactionsViewModel instance = newInstance((CoroutinesDispatcherProvider) dispatcherProvider.get(), dataSourceProvider);
    // These injections run after the constructor returns, so code inside the constructor still
    // sees all seven fields unset.
    TransactionsViewModel_MembersInjector.injectHandleTransactionPageErrorUseCase(instance, (HandleTransactionPageErrorUseCase) handleErrorUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectIsHiddenBalanceModeActivatedUseCase(instance, (IsHiddenBalanceModeActivatedUseCase) hiddenBalanceUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectAmountDecorator(instance, (AmountDecorator) amountDecoratorProvider.get());
    TransactionsViewModel_MembersInjector.injectCreateTransactionLabelUseCase(instance, (CreateTransactionLabelUseCase) labelUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectHandleLoadStateUseCase(instance, (HandleLoadStateUseCase) loadStateUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(instance, (FetchTransactionModelByIdUseCase) fetchModelUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(instance, (CreateCategoryImageModelUseCase) categoryImageUseCaseProvider.get());
    return instance;
  }

  /**
   * Constructor-only creation: the returned view model lacks its seven injected fields until the
   * TransactionsViewModel_MembersInjector calls are made, as they are in get.
   */
  public static SearchStoreTransactionsViewModel newInstance(
      CoroutinesDispatcherProvider dispatcherProvider,
      javax.inject.Provider dataSourceProvider) {
    return new SearchStoreTransactionsViewModel(dispatcherProvider, dataSourceProvider);
  }
}
