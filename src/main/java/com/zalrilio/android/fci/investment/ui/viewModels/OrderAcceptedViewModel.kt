/*
 * Builds and publishes the state for the accepted-order screen through one LiveData. `init` runs
 * `orderMapper` on the computation dispatcher to turn the preview order, its items and the flow
 * type into an `OrderDataModel`. `goBackToInvestment` instead publishes the investment intent
 * provider. Both paths go through `emitUiModel`, which replaces the whole state each time, so any
 * field a path does not pass becomes null.
 */
package com.zalrilio.android.fci.investment.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.MutualFundOrderItem
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.data.mapper.OrderMapper
import com.zalrilio.android.fci.investment.model.OrderDataModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderAcceptedViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val investmentHomeIntentProvider: InvestmentIntentProvider,
    private val orderMapper: OrderMapper,
) : ViewModel() {
    /**
     * Written only by `emitUiModel`; observers see it through the read-only `uiModelLiveData`
     * below.
     */
    private val mutableUiModelLiveData = MutableLiveData<OrderUiModel>()
    val uiModelLiveData: LiveData<OrderUiModel> get() = mutableUiModelLiveData

    /*
    State updater functions
    */
    data class OrderUiModel(
        val intentProvider: Event<InvestmentIntentProvider?>,
        val orderModel: OrderDataModel?,
    )

    private suspend fun emitUiModel(
        intentProvider: InvestmentIntentProvider? = null,
        orderModel: OrderDataModel? = null,
    ) {
        /**
         * Callers launch on the computation dispatcher, but `LiveData.value` must be set on the
         * main thread, so the assignment is moved to main here.
         */
        withContext(dispatcherProvider.main) {
            mutableUiModelLiveData.value = OrderUiModel(
                Event(intentProvider),
                orderModel,
            )
        }
    }

    fun goBackToInvestment() = viewModelScope.launch(dispatcherProvider.computation) {
        // Only the intent provider is passed, so the emitted model carries a null `orderModel`.
        emitUiModel(intentProvider = investmentHomeIntentProvider)
    }

    fun init(
        mutualFundPreviewOrder: MutualFundPreviewOrder,
        orderItem: List<MutualFundOrderItem>,
        flowType: FciFlowType
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // The mapping runs off the main thread; the result is published with a null intent
        // provider inside its `Event`.
        val orderModel = orderMapper.buildOrderDataModel(
            mutualFundPreviewOrder,
            orderItem,
            flowType
        )
        emitUiModel(orderModel = orderModel)
    }

}
