/*
 * Holds the operation types listed in the dollars bottom sheet and the navigation signal produced
 * when one is picked. loadItems fills the list from the use case, and getItems exposes it to
 * observers. onItemSelected maps the picked ItemType to a UiStatusModel, whose events tell
 * observers of getUiStatus which screen to open.
 */
package com.zalrilio.android.exchange.ui.home.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.exchange.model.ItemType
import com.zalrilio.android.exchange.model.OperationDollarsSellBuyUiModel
import com.zalrilio.android.exchange.model.OperationParams
import com.zalrilio.android.exchange.model.UiStatusModel
import com.zalrilio.android.exchange.usecase.GetUiModelOperationDollarsUseCase

class OperationDollarsTypeViewModel(
    private val getUiModelOperationDollarsUseCase: GetUiModelOperationDollarsUseCase
) : ViewModel() {

    private val itemsData = MutableLiveData<List<OperationDollarsSellBuyUiModel>>()
    private val uiStatus = MutableLiveData<UiStatusModel>()

    /**
     * Each call wraps all four fields in new Events, so only the argument passed is non-null and
     * the previous status is replaced. Setting value directly means callers must be on the main
     * thread.
     */
    private fun postUiStatus(
        showBuyMepScreen: NullModel? = null,
        showSellMepScreen: NullModel? = null,
        showBuyDollarScreen: NullModel? = null,
        showSellDollarScreen: NullModel? = null
    ) {
        uiStatus.value = UiStatusModel(
            showBuyMepScreen = Event(showBuyMepScreen),
            showSellMepScreen = Event(showSellMepScreen),
            showBuyDollarScreen = Event(showBuyDollarScreen),
            showSellDollarScreen = Event(showSellDollarScreen)
        )
    }

    /**
     * For example, SELL_DOLLAR posts a status where only showSellDollarScreen carries a NullModel.
     * Any other type posts nothing and leaves the last status as it was.
     */
    fun onItemSelected(itemType: ItemType) {
        when (itemType) {
            ItemType.BUY_DOLLAR_MEP -> {
                postUiStatus(showBuyMepScreen = NullModel())
            }
            ItemType.BUY_DOLLAR -> {
                postUiStatus(showBuyDollarScreen = NullModel())
            }
            ItemType.SELL_DOLLAR_MEP -> {
                postUiStatus(showSellMepScreen = NullModel())
            }
            ItemType.SELL_DOLLAR -> {
                postUiStatus(showSellDollarScreen = NullModel())
            }
            else -> {}
        }
    }

    fun getItems(): LiveData<List<OperationDollarsSellBuyUiModel>> {
        return itemsData
    }

    /**
     * The use case result is set synchronously on the main thread and delivered to active
     * observers, replacing any earlier list.
     */
    fun loadItems(operationParams: OperationParams) {
        itemsData.value = getUiModelOperationDollarsUseCase.getOperationModels(operationParams)
    }

    fun getUiStatus(): LiveData<UiStatusModel> {
        return uiStatus
    }
}
