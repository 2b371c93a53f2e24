/*
 * Keeps the cardless transaction list state and the selected transaction as read-only StateFlows
 * backed by private mutable flows. Every method launches on the computation dispatcher in
 * viewModelScope and returns its Job. getTransactions maps the use case Result to Success or
 * Error. deleteTransaction reloads through getTransactions on success and sets Error on failure.
 * setTransactions swaps in a given list without calling either use case. None of these methods
 * sets Loading again, so during a reload the previous list or error stays visible until the new
 * result arrives.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionsState
import com.zalrilio.android.depositwithdraw.domain.usecases.DeleteCardlessTransactionUseCase
import com.zalrilio.android.depositwithdraw.domain.usecases.GetCardlessTransactionsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CardlessTransactionsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCardlessTransactionsUseCase: GetCardlessTransactionsUseCase,
    private val deleteCardlessTransactionUseCase: DeleteCardlessTransactionUseCase
) : ViewModel() {

    /**
     * Starts as Loading and stays that way until the first getTransactions or setTransactions
     * completes.
     */
    private val mutableState = MutableStateFlow<CardlessTransactionsState>(CardlessTransactionsState.Loading)
    val state: StateFlow<CardlessTransactionsState> = mutableState.asStateFlow()

    /**
     * Null means no transaction is selected, and passing null to selectTransaction clears it.
     */
    private val mutableSelectedTransaction = MutableStateFlow<CardlessTransaction?>(null)
    val selectedTransaction: StateFlow<CardlessTransaction?> = mutableSelectedTransaction.asStateFlow()

    fun selectTransaction(transaction: CardlessTransaction?) {
        mutableSelectedTransaction.update {
            transaction
        }
    }

    /**
     * Each result replaces the whole state, so a success drops any earlier Error and an error
     * drops the shown list.
     */
    fun getTransactions(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = getCardlessTransactionsUseCase.getCardlessTransactions()) {
            is Result.Success -> {
                mutableState.update {
                    CardlessTransactionsState.Success(result.data)
                }
            }
            is Result.Error -> {
                mutableState.update {
                    CardlessTransactionsState.Error(result.errors)
                }
            }
        }
    }

    fun deleteTransaction(cardlessTransaction: CardlessTransaction): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The reload runs as its own coroutine, so the returned Job can finish before the
            // refreshed list is in state.
            when (val result =
                deleteCardlessTransactionUseCase.deleteTransaction(cardlessTransaction)) {
                is Result.Success -> {
                    // Reload the list after a successful delete
                    getTransactions()
                }
                is Result.Error -> {
                    // A failed delete replaces the current list with Error, so the list stays
                    // hidden until the next successful load.
                    mutableState.update {
                        CardlessTransactionsState.Error(result.errors)
                    }
                }
            }
        }

    fun setTransactions(transactions: List<CardlessTransaction>): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            mutableState.update {
                // toMutableList stores a copy, so later changes to the caller's list do not reach
                // the state.
                CardlessTransactionsState.Success(transactions.toMutableList())
            }
        }
}
