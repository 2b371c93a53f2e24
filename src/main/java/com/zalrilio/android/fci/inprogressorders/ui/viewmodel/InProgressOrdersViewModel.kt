/*
 * Cancels an in-progress mutual fund order and reports the outcome to the screen through one
 * LiveData. cancelOrder starts on the computation dispatcher, publishes a loading state and calls
 * the repository. On success it sends a tracking event and then publishes the intent provider; on
 * error it publishes the server errors. updateUi switches to the main dispatcher before every
 * write, and each write replaces the whole model, so any field that is not passed arrives as an
 * Event wrapping null.
 */
package com.zalrilio.android.fci.inprogressorders.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.home.data.dto.OrderType
import com.zalrilio.android.fci.home.data.repository.InProgressOrdersRepository
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersModel
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InProgressOrdersViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val inProgressOrdersRepository: InProgressOrdersRepository,
    private val investmentHomeIntentProvider: InvestmentIntentProvider,
    private val fciSender: FciSender
) : ViewModel() {

    /**
     * Each emission carries all three Events together, so observers must check which one holds a
     * non-null value.
     */
    private val uiState: MutableLiveData<InProgressOrderModel> = MutableLiveData()

    fun getUiState(): LiveData<InProgressOrderModel> {
        return uiState
    }

    data class InProgressOrderModel(
        val showLoading: Event<Boolean?>,

        val showError: Event<List<ServerError>?>,

        val showSuccess: Event<InvestmentIntentProvider?>
    )

    /**
     * Returns the launched Job, and calling it again while a cancel is pending starts a second,
     * independent request.
     */
    fun cancelOrder(mutualFundOrder: MutualFundsOrdersModel) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        updateUi(showLoading = true)
        when (val cancelResponse = inProgressOrdersRepository.cancelOrder(mutualFundOrder.id)) {
            is Result.Success -> {
                // Tracking happens only on success and before the loading flag is cleared, so a
                // failed cancel sends no event.
                trackCancelOrder(mutualFundOrder)
                // Success hands the observer the provider itself rather than a built Intent,
                // leaving navigation to the screen.
                updateUi(showLoading = false, provider = investmentHomeIntentProvider)
            }
            is Result.Error -> {
                updateUi(showLoading = false, errors = cancelResponse.errors)
            }
        }
    }

    private fun trackCancelOrder(mutualFundOrder: MutualFundsOrdersModel) {
        // An order with no amount is still cancelled but never tracked, because the early return
        // skips the send.
        val amount = mutualFundOrder.amount?.amount ?: return
        fciSender.send(
            FciEvent.TrackCancelOrder(
                mutualFundId = mutualFundOrder.mutualFundId,
                amount = amount,
                isSubscription = mutualFundOrder.type == OrderType.SUBSCRIPTION,
            )
        )
    }

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        errors: List<ServerError>? = null,
        provider: InvestmentIntentProvider? = null
    ) {
        // LiveData.value may only be set on the main thread, which is why the write leaves the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiState.value = InProgressOrderModel(
                showLoading = Event(showLoading),
                showError = Event(errors),
                showSuccess = Event(provider)
            )
        }
    }
}
