/*
 * Holds the remunerated account's paged transactions for the UI. loadTransactions gets the account
 * id from the repository, asks the use case for a paging stream for that id, and copies each
 * emission into pagingFlow.
 */
package com.zalrilio.android.remunerated_account.history.ui.viewmodel

import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.history.domain.usecase.GetRemuneratedTransactionsUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class RemuneratedAccountHistoryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: RemuneratedAccountRepository,
    private val getRemuneratedTransactionsUseCase: GetRemuneratedTransactionsUseCase
) : ViewModel() {
    /**
     * Starts as an empty page set, so readers have a value before the first emission arrives.
     */
    val pagingFlow = MutableStateFlow<PagingData<TransactionModel>>(PagingData.empty())
    fun loadTransactions(): Job {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; the returned
        // Job lets the caller cancel it sooner.
        return viewModelScope.launch(dispatcherProvider.computation) {
            // Consecutive equal emissions are dropped, so pagingFlow is not set to the same value
            // twice.
            getRemuneratedTransactionsUseCase.getTransactions(repository.getRemuneratedAccountId()).distinctUntilChanged().collect {
                pagingFlow.value = it
            }
        }
    }
}
