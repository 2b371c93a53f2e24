/*
 * Drives the business summary screen by publishing a sequence of MyBusinessUiModel snapshots
 * through a LiveData. initView emits a loading flag, then the QR button flag, then the list's
 * transaction parameters, then this month's stats. The badge and link-button flags are computed in
 * separate coroutines that are not awaited. Every emission goes through emitUiModel, which
 * switches to the main dispatcher. Each snapshot sets only the fields its step produced and leaves
 * the rest null.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.endOfMonth
import com.zalrilio.android.core.util.extensions.startOfMonth
import com.zalrilio.android.pymespaymentslink.mybusiness.data.params.TransactionParams
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.CanCreateLinkButtonUseCaseDefault
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.FetchStatsInCurrentMonthUseCase
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.IsNewQrPymesUseCase
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.IsQrPymesEnabledUseCase
import com.zalrilio.android.pymespaymentslink.mybusiness.model.MyBusinessUiModel
import com.zalrilio.android.pymespaymentslink.mybusiness.model.StatsInCurrentMonthUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.util.Date

internal class MyBusinessViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val fetchStatsInCurrentMonthUseCase: FetchStatsInCurrentMonthUseCase,
    private val isQrPymesEnabledUseCase: IsQrPymesEnabledUseCase,
    private val isNewQrPymesUseCase: IsNewQrPymesUseCase,
    private val canCreateLinkButtonUseCase: CanCreateLinkButtonUseCaseDefault
) :
    ViewModel() {

    /**
     * Each emission replaces the whole value, and fields are not merged with the previous
     * snapshot. For example, the stats emission carries a null showQrButton.
     */
    private val uiModelState = MutableLiveData<MyBusinessUiModel>()

    fun getUiModelState(): LiveData<MyBusinessUiModel> = uiModelState

    /**
     * Before the stats call, emissions follow a fixed order: showLoading(true), showQrButton,
     * transactionParams. The badge and link results arrive whenever their own coroutines finish,
     * which can be after the stats.
     */
    fun initView(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            showLoading()

            configFeatures()
            configNewQrPymes()
            configLinkButton()

            fetchTransactions()

            // Suspends so that other queued coroutines get a chance to run before the stats
            // request starts, including the ones launched by configNewQrPymes and
            // configLinkButton.
            yield()
            fetchStatsInCurrentMonth()
        }
    }

    /**
     * Only the stats are fetched again here; no new transaction parameters are emitted.
     */
    fun onCategoryChanged(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        fetchStatsInCurrentMonth()
    }

    fun onEmptyTransactions(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // This emits an empty NullModel as the empty-illustration signal, with every other
            // field null and showLoading wrapping null.
            emitUiModel(emptyTransactions = null, errorsEvent = null, transactionParams = null, emptyIllustrationParams = NullModel(), statsInCurrentMonth = null, showQrButton = null, showLinkButton = null, showBadge = null)
        }
    }

    private suspend fun configFeatures() {
        val showQrButton = isQrPymesEnabledUseCase.isQrPymesEnabled()
        emitUiModel(emptyTransactions = null, errorsEvent = null, transactionParams = null, emptyIllustrationParams = null, statsInCurrentMonth = null, showQrButton = showQrButton, showLinkButton = null, showBadge = null)
    }

    private suspend fun configLinkButton() {
        // This launches a child coroutine and returns at once, so the caller continues without
        // waiting for the use case.
        viewModelScope.launch(dispatcherProvider.computation) {
            val showLinkButton = canCreateLinkButtonUseCase.canCreateLinkButton()
            emitUiModel(emptyTransactions = null, errorsEvent = null, transactionParams = null, emptyIllustrationParams = null, statsInCurrentMonth = null, showQrButton = null, showLinkButton = showLinkButton, showBadge = null)
        }
    }

    private suspend fun configNewQrPymes() {
        // This runs on the io dispatcher, unlike the other steps, which run on computation.
        viewModelScope.launch(dispatcherProvider.io) {
            val showBadge = isNewQrPymesUseCase.isNewQrPymes()
            emitUiModel(emptyTransactions = null, errorsEvent = null, transactionParams = null, emptyIllustrationParams = null, statsInCurrentMonth = null, showQrButton = null, showLinkButton = null, showBadge = showBadge)
        }
    }

    private suspend fun emitUiModel(
        emptyTransactions: Boolean?,
        errorsEvent: Event<List<ServerError>>?,
        transactionParams: TransactionParams?,
        emptyIllustrationParams: NullModel?,
        statsInCurrentMonth: StatsInCurrentMonthUiModel?,
        showQrButton: Boolean?,
        showLinkButton: Boolean?,
        showBadge: Boolean?
    ) {
        // LiveData.value may only be assigned on the main thread, so every step funnels through
        // this context switch.
        withContext(dispatcherProvider.main) {
            uiModelState.value = MyBusinessUiModel(
                showLoading = Event(emptyTransactions),
                showErrors = errorsEvent,
                transactionParams = transactionParams,
                onEmptyTransactions = emptyIllustrationParams,
                statsInCurrentMonthUiModel = statsInCurrentMonth,
                showQrButton = showQrButton,
                showNewQrTag = showBadge,
                showLinkButton = showLinkButton
            )
        }
    }

    private suspend fun fetchStatsInCurrentMonth() {
        // A Success emits the stats, and an Error emits its errors wrapped in an Event. In both
        // cases showLoading is false. Any other result variant emits nothing.
        val result = fetchStatsInCurrentMonthUseCase()

        if (result is Result.Success) {
            emitUiModel(emptyTransactions = false, errorsEvent = null, transactionParams = null, emptyIllustrationParams = null, statsInCurrentMonth = result.data, showQrButton = null, showLinkButton = null, showBadge = null)
            return
        }

        if (result is Result.Error) {
            emitUiModel(emptyTransactions = false, errorsEvent = Event(result.errors), transactionParams = null, emptyIllustrationParams = null, statsInCurrentMonth = null, showQrButton = null, showLinkButton = null, showBadge = null)
        }
    }

    private suspend fun fetchTransactions() {
        // The range runs from startOfMonth to endOfMonth of the current date. Each bound uses its
        // own Date() call.
        val transactionParams = TransactionParams(
            categoryName = "mybusiness",
            fromDate = Date().startOfMonth(),
            toDate = Date().endOfMonth(),
        )

        emitUiModel(emptyTransactions = null, errorsEvent = null, transactionParams = transactionParams, emptyIllustrationParams = null, statsInCurrentMonth = null, showQrButton = null, showLinkButton = null, showBadge = null)
    }

    private suspend fun showLoading() {
        emitUiModel(emptyTransactions = true, errorsEvent = null, transactionParams = null, emptyIllustrationParams = null, statsInCurrentMonth = null, showQrButton = null, showLinkButton = null, showBadge = null)
    }
}
