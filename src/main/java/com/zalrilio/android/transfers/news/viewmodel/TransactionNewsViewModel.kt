/*
 * Decides whether a finished transfer should lead to a rate-in-app prompt or a news item, and
 * relays the user's choice of news. Work runs on the computation dispatcher, and the result is set
 * on the main dispatcher. Each result is published as a new TransactionNewsUiModel on a single
 * LiveData, so fields not set by that emit return to their defaults.
 */
package com.zalrilio.android.transfers.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.models.user.PesosCurrency
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.zalrilio.android.transfers.news.domain.usecase.GetNewsOrRatingUseCase
import com.zalrilio.android.transfers.news.model.TransactionNews
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionNewsViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getNewsOrRatingUseCase: GetNewsOrRatingUseCase
) : ViewModel() {

    /**
     * Each emit replaces the whole model, so an observer sees only the latest flag or event.
     */
    private val uiModels = MutableLiveData<TransactionNewsUiModel>()

    private fun emitRateInApp() {
        uiModels.value = TransactionNewsUiModel(
            shouldShowRateInApp = true
        )
    }

    private fun emitShowNews(transactionNews: TransactionNews?) {
        uiModels.value = TransactionNewsUiModel(showNewsEvent = Event(transactionNews))
    }

    private fun emitTransactionSelected(transactionNews: TransactionNews) {
        uiModels.value = TransactionNewsUiModel(transactionSelected = Event(transactionNews))
    }

    /**
     * A background Job is returned, and an emit happens only when the currency code matches
     * PesosCurrency's code. For any other currency, nothing is emitted.
     */
    fun getTransactionNews(currency: CoreCurrency, data: OutgoingTransfer?) = viewModelScope.launch(dispatcherProvider.computation) {
        if (currency.code == PesosCurrency().code) {
            val newsOrRatingsWrapper = getNewsOrRatingUseCase.getNewsOrRating(data)
            // LiveData.value must be assigned on the main thread, hence the switch before
            // emitting.
            withContext(dispatcherProvider.main) {
                if (newsOrRatingsWrapper.shouldShowRateInApp) {
                    emitRateInApp()
                } else {
                    // A null transactionNews is still emitted, wrapped in an Event, so observers
                    // must handle an empty item.
                    emitShowNews(newsOrRatingsWrapper.transactionNews)
                }
            }
        }
    }

    /**
     * Launching on computation only to switch back to main means the emit happens in a later
     * dispatch, not synchronously within the click.
     */
    fun onTransactionNewsSelected(transactionNews: TransactionNews) = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) {
            emitTransactionSelected(transactionNews)
        }
    }

    fun getUiModels(): LiveData<TransactionNewsUiModel> = uiModels
}
