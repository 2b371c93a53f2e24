/*
 * Holds the home transactions screen state as one UI model, published through LiveData. Each
 * public action runs on the computation dispatcher, then calls updateUi, which switches to the
 * main dispatcher and replaces the whole model. initEmptyState loads the account for the ARS
 * currency code and publishes either its alias and cbu or the returned errors. The two show
 * actions publish one intent provider wrapped in an Event, and the tracking methods forward events
 * to homeSender directly.
 */
package com.zalrilio.android.home.transactions.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.PagoFacilIntentProvider
import com.zalrilio.android.core.provider.TransferIntentProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.home.tracking.TrackTypeBankData
import com.zalrilio.android.home.tracking.TrackTypeDepositOptions
import com.zalrilio.android.home.transactions.data.HomeTransactionDataSource
import com.zalrilio.android.home.transactions.presentation.model.EmptyStateData
import com.zalrilio.android.home.transactions.presentation.model.HomeTransactionsUiModel
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class receives the dispatcher provider and reads dataSourceProvider, which is
 * overridden below.
 */
class HomeTransactionsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private var transactionsDataSourceProvider: Provider<HomeTransactionDataSource>,
    private val getAccountAliasUseCase: GetAccountByCurrencyUseCase,
    private val pafaProvider: PagoFacilIntentProvider,
    private val transferProvider: TransferIntentProvider,
    private val homeSender: HomeSender
) : TransactionsViewModel<HomeTransactionDataSource>(dispatcherProvider) {

    /**
     * Kept private and mutable so only this class posts models; uiModel exposes it read-only.
     */
    private val uiModelLiveData =
        MutableLiveData<HomeTransactionsUiModel>()

    val uiModel: LiveData<HomeTransactionsUiModel>
        get() = uiModelLiveData

    /**
     * Hands the injected provider to the base class.
     */
    override val dataSourceProvider: Provider<HomeTransactionDataSource>
        get() = transactionsDataSourceProvider

    /**
     * Builds a complete model from its arguments only, so any field not passed is null and the
     * previous model is not merged in. For example, showPagoFacil yields null data,
     * Event(pafaProvider), Event(null) and null errors.
     */
    private suspend fun updateUi(
        data: EmptyStateData? = null,
        pagoFacilProvider: PagoFacilIntentProvider? = null,
        transferProvider: TransferIntentProvider? = null,
        list: List<ServerError>? = null
    ) = withContext(dispatcherProvider.main) {
        // LiveData.value must be set on the main thread, hence the withContext switch above.
        uiModelLiveData.value =
            HomeTransactionsUiModel(
                data,
                Event(pagoFacilProvider),
                Event(transferProvider),
                list
            )
    }

    /**
     * The use case call runs off the main thread; only the LiveData write moves to main.
     */
    fun initEmptyState() = viewModelScope.launch(dispatcherProvider.computation) {
        when (
            val result =
                getAccountAliasUseCase(TransactionCurrency.ARS.code)
        ) {
            is Result.Success -> {
                val account = result.data
                // On success only the empty-state data is set, so both provider events wrap null.
                updateUi(
                    data = EmptyStateData(
                        account.alias,
                        account.cbu
                    )
                )
            }
            is Result.Error -> {
                // On error only the error list is set, and the empty-state data is null.
                updateUi(list = result.errors)
            }
        }
    }

    fun showPagoFacil() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(pagoFacilProvider = pafaProvider)
    }

    fun showTransfer() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(transferProvider = transferProvider)
    }

    /**
     * Sends on the caller's thread without launching a coroutine.
     */
    fun trackBankDataTapped(type: TrackTypeBankData) {
        homeSender.send(HomeEvent.TrackBankDataTapped(type))
    }

    fun trackDepositOptionsTapped(type: TrackTypeDepositOptions) {
        homeSender.send(HomeEvent.TrackDepositOptionsTapped(type))
    }
}
