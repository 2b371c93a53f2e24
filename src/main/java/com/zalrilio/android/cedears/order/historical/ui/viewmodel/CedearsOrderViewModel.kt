/*
 * Holds a paged list of orders for one ticker, plus one-off events that open or close an order
 * detail bottom sheet. fetchCedearsOrders copies each PagingData from the use case into uiState.
 * showOrderDetail and hideOrderDetailBottomSheet post events that collectors of events receive.
 */
package com.zalrilio.android.cedears.order.historical.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalrilio.android.cedears.order.detail.model.CedearsOrderDetailBottomSheet
import com.zalrilio.android.cedears.order.historical.domain.usecase.GetCedearsOrdersUseCase
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderEvent
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CedearsOrderViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCedearsOrdersUseCase: GetCedearsOrdersUseCase
) : ViewModel() {

    /**
     * Starts as an empty PagingData so a collector has a value to render before fetchCedearsOrders
     * delivers the first page.
     */
    private val _uiState = MutableStateFlow(PagingData.empty<CedearsOrderModel>())
    val uiState: StateFlow<PagingData<CedearsOrderModel>>
        get() = _uiState

    /**
     * BUFFERED gives the channel a fixed-size buffer, so events sent while nobody collects wait
     * there; with receiveAsFlow each event goes to exactly one collector.
     */
    private val _event = Channel<CedearsOrderEvent>(Channel.BUFFERED)
    val events: Flow<CedearsOrderEvent> = _event.receiveAsFlow()

    /**
     * Each call starts a new collection, and the returned Job lets the caller cancel it. cachedIn
     * keeps loaded pages for the lifetime of that Job, so a new collector replays them instead of reloading.
     */
    fun fetchCedearsOrders(ticker: String?): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // collectLatest drops work on an older PagingData when a newer one arrives, and each
        // emission simply replaces the current uiState value.
        getCedearsOrdersUseCase.getOrdersByTicker(ticker)
            .cachedIn(this)
            .collectLatest { pagingData -> _uiState.update { pagingData } }
    }

    fun showOrderDetail(orderDetail: CedearsOrderModel) {
        val model = CedearsOrderDetailBottomSheet(
            orderDetail = orderDetail
        )
        // trySend does not suspend, so this can be called directly from UI callbacks outside a
        // coroutine.
        _event.trySend(CedearsOrderEvent.ShowOrderDetailBottomSheet(model))
    }

    fun hideOrderDetailBottomSheet() {
        _event.trySend(CedearsOrderEvent.HideOrderDetailBottomSheet)
    }

}
