/*
 * Shows a paged list of transactions: a Paging 3 pager draws its pages from a lazily created data
 * source, and every page, load state, poll result and detail lookup is published as a single
 * TransactionsUiModel on LiveData. A refresh, or a poll that reports a gap, goes through
 * prepareDataSource, which swaps in a new data source from the provider, copies the old cursor and
 * marks a refresh as pending. Work runs on the computation dispatcher, and updateUi switches to
 * the main dispatcher to publish. Subclasses supply the provider and can react to each new data
 * source through onDataSourceCreated.
 */
package com.zalrilio.android.transactions.presentation.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.data.dto.PlayableStatus
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionLabelModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionPollingModel
import com.zalrilio.android.transactions.domain.source.TransactionDataSource
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase
import com.zalrilio.android.transactions.domain.usecase.detail.FetchTransactionModelByIdUseCase
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionLabelUseCase
import com.zalrilio.android.transactions.domain.usecase.list.HandleLoadStateUseCase
import com.zalrilio.android.transactions.domain.usecase.list.HandleTransactionPageErrorUseCase
import com.zalrilio.android.transactions.presentation.list.model.TransactionsUiModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import javax.inject.Inject
import javax.inject.Provider

abstract class TransactionsViewModel<D : TransactionDataSource>(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Called for every data source created, both the first lazy one and each replacement; the
     * default does nothing.
     */
    open fun onDataSourceCreated(transactionsDataSource: D) {
    }

    @Inject
    lateinit var handleTransactionPageErrorUseCase: HandleTransactionPageErrorUseCase

    @Inject
    lateinit var isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase

    @Inject
    lateinit var amountDecorator: AmountDecorator

    @Inject
    lateinit var createTransactionLabelUseCase: CreateTransactionLabelUseCase

    @Inject
    lateinit var handleLoadStateUseCase: HandleLoadStateUseCase

    @Inject
    lateinit var fetchSingleTransactionByIdUseCase: FetchTransactionModelByIdUseCase

    @Inject
    lateinit var createCategoryImageModelUseCase: CreateCategoryImageModelUseCase

    /**
     * The provider is typed only as TransactionDataSource, so the casts to D below are unchecked.
     */
    abstract val dataSourceProvider: Provider<out TransactionDataSource>

    private val uiLiveData = MutableLiveData<TransactionsUiModel>()

    fun getUiLiveData(): LiveData<TransactionsUiModel> = uiLiveData

    /**
     * Set by refreshTransactions and cleared by refreshCompletedModel, so hideRefresh is emitted
     * once per requested refresh.
     */
    private var awaitingRefresh = false

    /**
     * Stays null until the pager first asks for a source, so refreshDecorators and polling do
     * nothing before the first load.
     */
    private var dataSource: TransactionDataSource? = null

    private var pollingJob: Job? = null

    /**
     * The pager calls the factory whenever it needs a PagingSource and gets the current data
     * source back; cachedIn shares loaded pages for as long as the view model lives.
     */
    protected val transactionsFlow = Pager(
        config = PagingConfig(
            pageSize = 1,
        ),
        pagingSourceFactory = { getOrInitDataSource() }
    ).flow.cachedIn(viewModelScope)

    private fun hasInternalServerError(serverErrors: List<ServerError>?): Boolean {
        // The comparison with true turns a null list into false.
        return serverErrors?.containsAnyCode(ServerErrorCode.InternalServerError) == true
    }

    private suspend fun handlePollingModel(pollingModel: TransactionPollingModel) {
        // On a gap the new items are not prepended; the data source is replaced, and loading
        // restarts from the carried-over cursor.
        if (pollingModel.hasGap) {
            prepareDataSource()
        } else {
            // With no new transactions, showList is null and addTransactionsAtTop is an empty
            // list, so the list view is not toggled.
            updateUi(
                hideSkeletonModel = if (pollingModel.newTransactions.isNotEmpty()) NullModel() else null,
                updateListModel = pollingModel.newTransactions
            )
        }
    }

    // Replaces the data source, carrying over the cursor of the previous one
    @Suppress("UNCHECKED_CAST")
    private suspend fun prepareDataSource() {
        val newDataSource = dataSourceProvider.get()
        // The cursor must be copied before the old source is dropped, or the new one would have no
        // position to continue from.
        newDataSource.cursor = dataSource?.cursor
        this.dataSource = newDataSource
        onDataSourceCreated(newDataSource as D)
        // The pending flag is set on the new source, because dataSource was reassigned above.
        dataSource?.refreshPending?.set(true)
        // Delivered to the UI as the refreshTransactions event of the model.
        updateUi(
            hideRefreshModel = NullModel()
        )
    }

    private suspend fun refreshPolling() {
        // Null only when no data source exists yet, and then the poll is skipped.
        when (val id = dataSource?.refreshPolling()) {
            is Result.Success -> {
                handlePollingModel(id.data)
            }
            is Result.Error -> {
                updateUi(errorList = id.errors)
            }
            null -> Unit
        }
    }

    private fun filterServerErrors(serverErrors: List<ServerError>?): List<ServerError>? {
        // Works together with internalServerErrorModel: a list containing InternalServerError
        // yields showErrors = null and showFailOver = NullModel, while any other list passes
        // through unchanged with no fail-over.
        return if (hasInternalServerError(serverErrors)) null else serverErrors
    }

    private fun internalServerErrorModel(serverErrors: List<ServerError>?): NullModel? {
        return if (hasInternalServerError(serverErrors)) NullModel() else null
    }

    private fun refreshCompletedModel(loadState: LoadStates): NullModel? {
        // Reading this clears the flag, so only the first NotLoading refresh after a request
        // produces a model.
        return if (loadState.refresh is LoadState.NotLoading && awaitingRefresh) {
            awaitingRefresh = false
            NullModel()
        } else {
            null
        }
    }

    @Suppress("LongParameterList")
    suspend fun updateUi(
        pagingTransactionList: PagingData<TransactionModel>? = null,
        showSkeletonModel: NullModel? = null,
        hideSkeletonModel: NullModel? = null,
        updateListModel: List<TransactionModel>? = null,
        showEmptyStateModel: NullModel? = null,
        errorList: List<ServerError>? = null,
        hideRefreshModel: NullModel? = null,
        transactionModalModel: TransactionModel? = null,
        ofListModalModel: NullModel? = null,
        navigateToSignInModalModel: NullModel? = null
    ) {
        // LiveData.value must be set on the main thread. Each call builds a whole new model, and
        // arguments that are not passed stay null, so the refresh and detail fields are always
        // wrapped in an Event, even when empty.
        withContext(dispatcherProvider.main) {
            uiLiveData.value = TransactionsUiModel(
                showTransactionPage = pagingTransactionList,
                showSkeleton = showSkeletonModel,
                showList = hideSkeletonModel,
                addTransactionsAtTop = updateListModel,
                showEmptyState = showEmptyStateModel,
                showErrors = errorList,
                refreshTransactions = Event(hideRefreshModel),
                showDetail = Event(transactionModalModel),
                hideRefresh = ofListModalModel,
                showFailOver = navigateToSignInModalModel
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getOrInitDataSource(): TransactionDataSource {
        if (dataSource == null) {
            val newDataSource = dataSourceProvider.get()
            dataSource = newDataSource
            onDataSourceCreated(newDataSource as D)
        }
        // Non-null here, because it was either assigned above or on an earlier call.
        return dataSource!!
    }

    fun handleLoadState(
        loadState: LoadStates,
        itemCount: Int,
        shimmerIsRefreshing: Boolean
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // The use case turns the paging load state, item count and shimmer flag into skeleton,
        // list, empty-state and error models.
        val listModel = handleLoadStateUseCase.createLoadStateModel(
            loadState = loadState,
            transactionCount = itemCount,
            shouldShowRefreshLoading = shimmerIsRefreshing
        )

        // Internal server errors go to showFailOver rather than to showErrors.
        updateUi(
            showSkeletonModel = listModel.showSkeleton,
            hideSkeletonModel = listModel.showList,
            showEmptyStateModel = listModel.showEmptyState,
            errorList = filterServerErrors(listModel.showErrors),
            ofListModalModel = refreshCompletedModel(loadState),
            navigateToSignInModalModel = internalServerErrorModel(listModel.showErrors)
        )
    }

    fun refreshDecorators() = viewModelScope.launch(dispatcherProvider.computation) {
        // Does nothing when no data source has been created yet.
        dataSource?.resetMapper()
    }

    fun refreshTransactions(showSkeleton: Boolean = false) = viewModelScope.launch(dispatcherProvider.computation) {
        // Set before replacing the source, so the next completed refresh load clears it.
        awaitingRefresh = true
        if (showSkeleton)
            updateUi(
                showSkeletonModel = NullModel()
            )
        prepareDataSource()
    }

    fun startPolling() {
        // Cancelling first keeps repeated calls from running two polling loops.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch(dispatcherProvider.computation) {
            // Wait one period before the first poll
            delay(POLLING_PERIOD_MS)
            // The loop ends only by cancellation: stopPolling, another startPolling, or the view
            // model's scope being cleared. Each delay is a cancellation point.
            while (true) {
                refreshPolling()
                delay(POLLING_PERIOD_MS)
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
    }

    fun createAmountModel(
        isBalanceModeActivated: Boolean,
        model: TransactionModel
    ): TransactionAmountModel {
        // The hidden-balance setting is applied to the transaction before its amount is read.
        return amountDecorator.applyBalanceHiddenToTransaction(model, isBalanceModeActivated).getAmount()
    }

    open fun resolveTransactionLabel(
        transactionLabelModel: TransactionLabelModel?,
        playableStatus: PlayableStatus?
    ): TransactionLabelModel? {
        // An existing label is kept, and the use case is consulted only when it is null.
        return transactionLabelModel ?: createTransactionLabelUseCase.createLabel(playableStatus)
    }

    fun createCategoryImage(
        imageModel: TransactionImageModel,
        category: Category?
    ): TransactionImageModel {
        return createCategoryImageModelUseCase.create(imageModel, category)
    }

    fun fetchTransactionDetail(transactionId: String) = viewModelScope.launch(dispatcherProvider.computation) {
        // Errors from this lookup reach showErrors directly, without the internal server error
        // filtering that handleLoadState applies.
        when (val id = fetchSingleTransactionByIdUseCase(transactionId)) {
            is Result.Success -> {
                updateUi(
                    transactionModalModel = id.data
                )
            }
            is Result.Error -> {
                updateUi(
                    errorList = id.errors
                )
            }
        }
    }

    fun fetchTransactions() = viewModelScope.launch(dispatcherProvider.computation) {
        // collectLatest cancels an unfinished updateUi when a newer PagingData arrives, so only
        // the latest page set is published.
        dataSource?.resetMapper()
        transactionsFlow.collectLatest {
            updateUi(pagingTransactionList = it)
        }
    }

    companion object {
        /**
         * 5000 ms, meaning five seconds before the first poll and between each later poll.
         */
        private const val POLLING_PERIOD_MS = 5000L
    }
}
