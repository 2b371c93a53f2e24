/*
 * Builds MyBusinessTransactionsViewModel in two phases: the constructor takes a dispatcher and a
 * data-source provider, and seven further dependencies are then set through
 * TransactionsViewModel_MembersInjector. Each call to get() asks every stored provider again, so
 * each call returns a new view model. Whether the dependencies it receives are shared or fresh
 * depends on how the providers are scoped. Callers that use newInstance directly get only the
 * constructor arguments and must set the seven members themselves before the view model is used.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase;
import com.zalrilio.android.pymespaymentslink.mybusiness.data.datasource.MyBusinessTransactionsDataSource;
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.domain.usecase.detail.FetchTransactionModelByIdUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionLabelUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.HandleLoadStateUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.HandleTransactionPageErrorUseCase;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel_MembersInjector;

import dagger.internal.Provider;

public final class MyBusinessTransactionsViewModel_Factory implements Provider {
    /**
     * Fields are declared in a different order from the constructor parameters, so they must be
     * matched by name, not by position.
     */
    private final javax.inject.Provider amountDecoratorProvider;
    private final javax.inject.Provider dataSourceProvider;
    private final javax.inject.Provider dispatcherProvider;
    private final javax.inject.Provider errorUseCaseProvider;
    private final javax.inject.Provider fetchModelUseCaseProvider;
    private final javax.inject.Provider hiddenBalanceUseCaseProvider;
    private final javax.inject.Provider imageModelUseCaseProvider;
    private final javax.inject.Provider labelUseCaseProvider;
    private final javax.inject.Provider loadStateUseCaseProvider;

    public MyBusinessTransactionsViewModel_Factory(javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider, javax.inject.Provider<MyBusinessTransactionsDataSource> dataSourceProvider, javax.inject.Provider<HandleTransactionPageErrorUseCase> errorUseCaseProvider, javax.inject.Provider<IsHiddenBalanceModeActivatedUseCase> hiddenBalanceUseCaseProvider, javax.inject.Provider<AmountDecorator> amountDecoratorProvider, javax.inject.Provider<CreateTransactionLabelUseCase> labelUseCaseProvider, javax.inject.Provider<HandleLoadStateUseCase> loadStateUseCaseProvider, javax.inject.Provider<FetchTransactionModelByIdUseCase> fetchModelUseCaseProvider, javax.inject.Provider<CreateCategoryImageModelUseCase> imageModelUseCaseProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorUseCaseProvider = errorUseCaseProvider;
        this.hiddenBalanceUseCaseProvider = hiddenBalanceUseCaseProvider;
        this.amountDecoratorProvider = amountDecoratorProvider;
        this.labelUseCaseProvider = labelUseCaseProvider;
        this.loadStateUseCaseProvider = loadStateUseCaseProvider;
        this.fetchModelUseCaseProvider = fetchModelUseCaseProvider;
        this.imageModelUseCaseProvider = imageModelUseCaseProvider;
    }

    /**
     * Takes the data source as a javax.inject.Provider rather than as an instance, so the view
     * model decides when, and how often, to call get() on it.
     */
    public static MyBusinessTransactionsViewModel newInstance(CoroutinesDispatcherProvider coroutinesDispatcherProvider, javax.inject.Provider provider) {
        return new MyBusinessTransactionsViewModel(coroutinesDispatcherProvider, provider);
    }

    @Override
    public MyBusinessTransactionsViewModel get() {
        // Only the dispatcher is resolved here; dataSourceProvider is passed unresolved, so no
        // data source is created while the factory builds the view model.
        MyBusinessTransactionsViewModel instance = newInstance((CoroutinesDispatcherProvider) this.dispatcherProvider.get(), this.dataSourceProvider);
        // Members are injected after construction, so they are still unset while the constructor
        // runs.
        TransactionsViewModel_MembersInjector.injectHandleTransactionPageErrorUseCase(instance, (HandleTransactionPageErrorUseCase) this.errorUseCaseProvider.get());
        TransactionsViewModel_MembersInjector.injectIsHiddenBalanceModeActivatedUseCase(instance, (IsHiddenBalanceModeActivatedUseCase) this.hiddenBalanceUseCaseProvider.get());
        TransactionsViewModel_MembersInjector.injectAmountDecorator(instance, (AmountDecorator) this.amountDecoratorProvider.get());
        TransactionsViewModel_MembersInjector.injectCreateTransactionLabelUseCase(instance, (CreateTransactionLabelUseCase) this.labelUseCaseProvider.get());
        TransactionsViewModel_MembersInjector.injectHandleLoadStateUseCase(instance, (HandleLoadStateUseCase) this.loadStateUseCaseProvider.get());
        TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(instance, (FetchTransactionModelByIdUseCase) this.fetchModelUseCaseProvider.get());
        TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(instance, (CreateCategoryImageModelUseCase) this.imageModelUseCaseProvider.get());
        // Returned only after all seven setters have run, so callers never see a partly injected
        // view model.
        return instance;
    }
}
