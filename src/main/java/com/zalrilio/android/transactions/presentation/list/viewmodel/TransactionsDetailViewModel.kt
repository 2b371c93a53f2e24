/*
 * Turns requests from the transactions detail screen into single UI-state snapshots, and keeps a
 * separate hidden-balance flag. Each public method launches a coroutine on the computation
 * dispatcher. It then either calls updateUi or switches to the main dispatcher, so both LiveData
 * fields are only written on the main thread. Each updateUi call replaces the whole state with a
 * new one in which only the requested field is set.
 */
package com.zalrilio.android.transactions.presentation.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.presentation.list.model.TransactionsDetailUiModel
import com.zalrilio.android.transactions.presentation.list.model.UpdateRowModel
import com.zalrilio.android.transactions.reactions.model.ReactionType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionsDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase
) : ViewModel() {

    private val uiState = MutableLiveData<TransactionsDetailUiModel>()
    /**
     * Starts at false, so updateHiddenBalance resolving false on its first run posts nothing.
     */
    private val hiddenBalanceState = MutableLiveData(false)

    val getHiddenBalanceState: LiveData<Boolean>
        get() = hiddenBalanceState

    val getUiState: LiveData<TransactionsDetailUiModel>
        get() = uiState

    /**
     * NullModel is used as a payload-free signal that marks which action happened.
     */
    fun onEmptyState() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(onEmptyState = NullModel())
    }

    fun onNoEmptyState() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(onNoEmptyState = NullModel())
    }

    fun refreshList() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(refresh = NullModel())
    }

    fun turnOnPolling() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(turnOnPolling = NullModel())
    }

    fun updateHiddenBalance(isActivated: Boolean?) = viewModelScope.launch(dispatcherProvider.computation) {
        // A non-null argument is used directly; only a null argument queries the use case.
        val hiddenBalance = isActivated ?: isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        // Compared before switching threads, so an unchanged value does not notify observers
        // again.
        if (hiddenBalance != hiddenBalanceState.value) {
            withContext(dispatcherProvider.main) {
                hiddenBalanceState.value = hiddenBalance
            }
        }
    }

    /**
     * categoryWasChange is false because only the reaction is updated here.
     */
    fun updateReaction(transactionId: String, reaction: ReactionType) =
        viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(
                updateRow = UpdateRowModel(
                    transactionId = transactionId,
                    updateReaction = reaction,
                    categoryWasChange = false
                )
            )
        }

    /**
     * Copies category and playable status from the model, and passes the caller's categoryChanged
     * flag through.
     */
    fun updateRowState(transactionId: String, model: TransactionDetailModel, categoryChanged: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(
                updateRow = UpdateRowModel(
                    transactionId = transactionId,
                    updateCategory = model.category,
                    updateDeal = model.playableStatus,
                    categoryWasChange = categoryChanged
                )
            )
        }

    /**
     * Every parameter defaults to null, so each caller sets just one field. refresh and updateRow
     * are stored as given, while the other three are wrapped in Event even when null.
     */
    private suspend fun updateUi(
        refresh: NullModel? = null,
        onEmptyState: NullModel? = null,
        onNoEmptyState: NullModel? = null,
        updateRow: UpdateRowModel? = null,
        turnOnPolling: NullModel? = null
    ) {
        // LiveData.value may only be set on the main thread, hence the switch away from
        // computation.
        withContext(dispatcherProvider.main) {
            uiState.value = TransactionsDetailUiModel(
                refresh = refresh,
                onEmptyState = Event(onEmptyState),
                onNoEmptyState = Event(onNoEmptyState),
                updateRow = updateRow,
                turnOnPolling = Event(turnOnPolling)
            )
        }
    }
}
