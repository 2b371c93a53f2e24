/*
 * Builds DollarsTransactionsViewModel objects for dependency injection. get passes the dispatcher
 * provider's current value and the data source provider itself to the constructor. It then fills
 * seven use-case and decorator fields declared for TransactionsViewModel through its members
 * injector. Every get returns a new view model, and the data source is not resolved here but left
 * to the view model through the provider it receives.
 */
package com.zalrilio.android.exchange.ui.home.transaction.ui;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase;
import com.zalrilio.android.exchange.ui.home.transaction.data.DollarsTransactionsDataSource;
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.domain.usecase.detail.FetchTransactionModelByIdUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionLabelUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.HandleLoadStateUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.HandleTransactionPageErrorUseCase;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel_MembersInjector;

import dagger.internal.Provider;

public final class DollarsTransactionsViewModel_Factory implements Provider<DollarsTransactionsViewModel> {
  /**
   * Each field holds an unresolved provider; all of them except dataSourceProvider are read once
   * per get.
   */
  private final javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Handed on as a provider rather than a value, so obtaining a data source instance is left to
   * the view model.
   */
  private final javax.inject.Provider<DollarsTransactionsDataSource> dataSourceProvider;

  private final javax.inject.Provider<HandleTransactionPageErrorUseCase> handlePageErrorUseCaseProvider;

  private final javax.inject.Provider<IsHiddenBalanceModeActivatedUseCase> isHiddenBalanceModeUseCaseProvider;

  private final javax.inject.Provider<AmountDecorator> amountDecoratorProvider;

  private final javax.inject.Provider<CreateTransactionLabelUseCase> createLabelUseCaseProvider;

  private final javax.inject.Provider<HandleLoadStateUseCase> handleLoadStateUseCaseProvider;

  private final javax.inject.Provider<FetchTransactionModelByIdUseCase> fetchModelByIdUseCaseProvider;

  private final javax.inject.Provider<CreateCategoryImageModelUseCase> createCategoryImageUseCaseProvider;

  public DollarsTransactionsViewModel_Factory(javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<DollarsTransactionsDataSource> dataSourceProvider,
      javax.inject.Provider<HandleTransactionPageErrorUseCase> handlePageErrorUseCaseProvider,
      javax.inject.Provider<IsHiddenBalanceModeActivatedUseCase> isHiddenBalanceModeUseCaseProvider,
      javax.inject.Provider<AmountDecorator> amountDecoratorProvider,
      javax.inject.Provider<CreateTransactionLabelUseCase> createLabelUseCaseProvider,
      javax.inject.Provider<HandleLoadStateUseCase> handleLoadStateUseCaseProvider,
      javax.inject.Provider<FetchTransactionModelByIdUseCase> fetchModelByIdUseCaseProvider,
      javax.inject.Provider<CreateCategoryImageModelUseCase> createCategoryImageUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.handlePageErrorUseCaseProvider = handlePageErrorUseCaseProvider;
    this.isHiddenBalanceModeUseCaseProvider = isHiddenBalanceModeUseCaseProvider;
    this.amountDecoratorProvider = amountDecoratorProvider;
    this.createLabelUseCaseProvider = createLabelUseCaseProvider;
    this.handleLoadStateUseCaseProvider = handleLoadStateUseCaseProvider;
    this.fetchModelByIdUseCaseProvider = fetchModelByIdUseCaseProvider;
    this.createCategoryImageUseCaseProvider = createCategoryImageUseCaseProvider;
  }

  @Override
  public DollarsTransactionsViewModel get() {
    // Unlike the other dependencies, dataSourceProvider goes in without get(), so the view model
    // receives the provider object itself.
    DollarsTransactionsViewModel instance = newInstance(dispatcherProvider.get(), dataSourceProvider);
    // The remaining seven dependencies are written into fields of the base transactions view model
    // after construction, so none of them is available inside the constructor.
    TransactionsViewModel_MembersInjector.injectHandleTransactionPageErrorUseCase(instance, handlePageErrorUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectIsHiddenBalanceModeActivatedUseCase(instance, isHiddenBalanceModeUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectAmountDecorator(instance, amountDecoratorProvider.get());
    TransactionsViewModel_MembersInjector.injectCreateTransactionLabelUseCase(instance, createLabelUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectHandleLoadStateUseCase(instance, handleLoadStateUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(instance, fetchModelByIdUseCaseProvider.get());
    TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(instance, createCategoryImageUseCaseProvider.get());
    // Each call builds a distinct view model instance; nothing is cached between calls.
    return instance;
  }

  /**
   * Constructor-only step shared by get; using it directly leaves the seven member fields unset.
   */
  public static DollarsTransactionsViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      javax.inject.Provider<DollarsTransactionsDataSource> dataSourceProvider) {
    return new DollarsTransactionsViewModel(dispatcherProvider, dataSourceProvider);
  }
}
