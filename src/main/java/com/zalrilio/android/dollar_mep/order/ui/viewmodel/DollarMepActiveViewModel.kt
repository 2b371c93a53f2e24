/*
 * Exposes the user's active MEP orders to the UI as LiveData. getOrdersList starts a coroutine on
 * the computation dispatcher that collects the use case's paging stream, caches it in
 * viewModelScope and wraps each PagingData in a MepActiveUIModel. That model is then set on the
 * main dispatcher, and the error slot is always null on this path.
 */
package com.zalrilio.android.dollar_mep.order.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.order.domain.usecase.GetActiveOrdersUseCase
import com.zalrilio.android.dollar_mep.order.model.MepActiveUIModel
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DollarMepActiveViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getActiveOrdersUseCase: GetActiveOrdersUseCase
) : ViewModel() {
    private val mutableUiModel: MutableLiveData<MepActiveUIModel> = MutableLiveData()
    val uiModel: LiveData<MepActiveUIModel> = mutableUiModel

    /**
     * LiveData.value may only be set on the main thread, hence the switch to the main dispatcher;
     * both arguments default to null.
     */
    private suspend fun emitUIModel(data: PagingData<MepOrderModel>? = null, error: Event<List<ServerError>>? = null) {
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = MepActiveUIModel(data, error)
        }
    }

    /**
     * Each call starts an independent collection and returns its Job. collectLatest cancels an
     * unfinished emit for an older PagingData once a newer one arrives.
     */
    fun getOrdersList(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        getActiveOrdersUseCase
            .execute()
            .cachedIn(viewModelScope)
            .collectLatest {
                emitUIModel(it, null)
            }
    }
}
