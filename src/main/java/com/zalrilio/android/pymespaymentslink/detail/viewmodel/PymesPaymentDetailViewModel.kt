/*
 * Turns a payment link configuration into detail screen state and exposes it as LiveData. Each
 * public action launches on the computation dispatcher and ends in updateUi, which replaces the
 * whole state at once. Arguments left out become events holding null, so observers see only what
 * the latest call set. createPaymentLink either maps an existing link directly or fetches a new
 * one from the repository, tracking the creation when the fetch succeeds.
 */
package com.zalrilio.android.pymespaymentslink.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.detail.domain.mapper.PymesPaymentDetailMapper
import com.zalrilio.android.pymespaymentslink.detail.domain.repository.PymesPaymentDetailRepository
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentDetailModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentDetailUiModel
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkEvent
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PymesPaymentDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: PymesPaymentDetailRepository,
    private val mapper: PymesPaymentDetailMapper,
    private val paymentLinkSender: PaymentLinkSender
) : ViewModel() {
    // Publishes a new UI state on the main dispatcher
    private suspend fun updateUi(
        copyValue: Boolean? = null,
        detail: PymesPaymentDetailModel? = null,
        errors: List<ServerError>? = null,
        loading: NullModel? = null,
        share: NullModel? = null
    ) {
        // LiveData.setValue must run on the main thread, so the assignment switches there even
        // though callers run on the computation dispatcher.
        withContext(dispatcherProvider.main) {
            _uiState.value = PymesPaymentDetailUiModel(
                Event(copyValue),
                Event(detail),
                Event(errors),
                Event(loading),
                Event(share)
            )
        }
    }

    private val _uiState = MutableLiveData<PymesPaymentDetailUiModel>()
    val uiState: LiveData<PymesPaymentDetailUiModel> get() = _uiState

    fun createPaymentLink(configuration: PymesPaymentLinkConfiguration?, paymentLink: String?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // This state is published before the null check, so a null configuration still leaves
            // a state where copyValue is true and every other event is null.
            updateUi(copyValue = true)
            val checkedConfiguration = configuration ?: return@launch

            // An already existing link is shown without requesting a new one
            paymentLink?.let { link ->
                return@launch updateUi(copyValue = false, detail = mapper.toDetailModel(link, checkedConfiguration))
            }

            val params = mapper.toDetailParams(checkedConfiguration)
            when (val result = repository.fetchDetail(params)) {
                is Result.Success -> {
                    // This is sent only after a successful fetch, not when an existing link is
                    // reused or the fetch fails. Installments and interests are mapped from the
                    // same list, so two options give two lists whose positions match.
                    paymentLinkSender.send(
                        PaymentLinkEvent.TrackPaymentLinkCreated(
                            amount = checkedConfiguration.amount,
                            shouldSupportCreditCard = checkedConfiguration.shouldSupportCreditCard,
                            installments = checkedConfiguration.interests.map { it.getInstallments() },
                            interests = checkedConfiguration.interests.map { it.getInterests() }
                        )
                    )
                    updateUi(copyValue = false, detail = mapper.toDetailModel(result.data, checkedConfiguration))
                }
                is Result.Error -> updateUi(errors = result.errors)
            }
        }

    /**
     * Returns the launched Job, like onShareButtonClick. Every event except loading, including
     * detail, is reset to null.
     */
    fun onCopyButtonClick() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(loading = NullModel())
    }

    fun onShareButtonClick() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(share = NullModel())
    }
}
