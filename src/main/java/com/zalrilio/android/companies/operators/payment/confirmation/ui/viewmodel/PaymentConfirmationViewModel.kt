/*
 * Loads one payment's details as soon as the ViewModel is created and exposes them as a StateFlow
 * that moves from Loading to Success or Error. Approving and rejecting follow the same path: post
 * a loading event, send the review request, then post either a success message resource or the
 * server errors. One-shot UI signals such as loading, success, errors and navigation all go
 * through a single LiveData that is rebuilt from scratch for each emission. A separate,
 * caller-started collector fills a paged list of the bulk payment's entries.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.data.model.ReviewPaymentInputDto
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentConfirmationUiModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsResumeModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsUiState
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.BulkPaymentResumeMapper
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetBulkPaymentPaymentsUseCase
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPaymentDetailsUseCase
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.ReviewPaymentUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

/**
 * paymentId comes in at runtime through Factory, while every other dependency is injected, so the
 * ViewModel is bound to one payment for its whole life.
 */
class PaymentConfirmationViewModel @AssistedInject constructor(
    @Assisted private val paymentId: String,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val reviewPaymentUseCase: ReviewPaymentUseCase,
    private val getBulkPaymentPaymentsUseCase: GetBulkPaymentPaymentsUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
    private val paymentResumeMapper: BulkPaymentResumeMapper
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(paymentId: String): PaymentConfirmationViewModel
    }

    /**
     * Starts as Loading and is replaced once by the outcome of the init fetch; nothing here sets
     * it back to Loading.
     */
    private val _uiState = MutableStateFlow<PaymentDetailsUiState>(PaymentDetailsUiState.Loading)
    val uiState: StateFlow<PaymentDetailsUiState> = _uiState.asStateFlow()

    private val _confirmationUi = MutableLiveData<PaymentConfirmationUiModel>()
    val confirmationUi: LiveData<PaymentConfirmationUiModel> = _confirmationUi

    /**
     * Holds PagingData.empty() until getBulkPaymentPayments is called and its collector emits a
     * page stream.
     */
    private val _pagingData =
        MutableStateFlow<PagingData<PaymentModel>>(PagingData.empty())
    val pagingData = _pagingData

    /**
     * The fetch starts at construction, so observers see Loading first and then the result without
     * calling anything themselves.
     */
    init {
        getPaymentDetails()
    }

    fun acceptPayment() {
        reviewPaymentAccept(ReviewPaymentInputDto.createApprove(paymentId))
    }

    /**
     * Uses its own paymentId argument rather than the constructor's. Each call launches a new
     * collector, and distinctUntilChanged skips a PagingData emission that equals the previous
     * one.
     */
    fun getBulkPaymentPayments(paymentId: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            getBulkPaymentPaymentsUseCase.getPayments(paymentId).distinctUntilChanged()
                .collect {
                    _pagingData.value = it
                }
        }

    /**
     * Maps the selected details to a resume model and sends it as a navigation event. The loading,
     * success and error fields of that emission are null.
     */
    fun navigateToPaymentDetails(data: PaymentDetailsModel) = viewModelScope.launch {
        updatePaymentConfirmationUiState(
            navigateToDetails = Event(
                paymentResumeMapper.map(
                    data
                )
            )
        )
    }

    fun rejectPayment() {
        reviewPaymentReject(ReviewPaymentInputDto.createReject(paymentId))
    }

    private fun getPaymentDetails() {
        viewModelScope.launch(dispatcherProvider.computation) {
            // Result is handled as exactly two cases, and each one writes a single terminal state
            // into _uiState.
            when (val result = getPaymentDetailsUseCase(paymentId)) {
                is Result.Success -> {
                    _uiState.update {
                        PaymentDetailsUiState.Success(result.data)
                    }
                }
                is Result.Error -> {
                    _uiState.update {
                        PaymentDetailsUiState.Error(result.errors)
                    }
                }
            }
        }
    }

    /**
     * The loading event is never cleared explicitly. The next call to
     * updatePaymentConfirmationUiState builds a new model whose showLoading is null. For example,
     * after a success the model holds only the accept message resource.
     */
    private fun reviewPaymentAccept(reviewPaymentInputDto: ReviewPaymentInputDto) {
        viewModelScope.launch(dispatcherProvider.computation) {
            updatePaymentConfirmationUiState(showLoading = Event(true))
            when (val result = reviewPaymentUseCase(reviewPaymentInputDto)) {
                is Result.Success -> {
                    updatePaymentConfirmationUiState(success = Event(R.string.payment_confirmation_accept_success))
                    // Pending-operation listeners on the home component are notified only after
                    // the review succeeds, not on error.
                    homeComponentUpdateManager.emitOperatorsPendings()
                }
                is Result.Error -> {
                    updatePaymentConfirmationUiState(errors = Event(result.errors))
                }
            }
        }
    }

    /**
     * Mirrors reviewPaymentAccept. The two differ only in the input built by the caller and the
     * success message resource.
     */
    private fun reviewPaymentReject(reviewPaymentInputDto: ReviewPaymentInputDto) {
        viewModelScope.launch(dispatcherProvider.computation) {
            updatePaymentConfirmationUiState(showLoading = Event(true))
            when (val result = reviewPaymentUseCase(reviewPaymentInputDto)) {
                is Result.Success -> {
                    updatePaymentConfirmationUiState(success = Event(R.string.payment_confirmation_reject_success))
                    homeComponentUpdateManager.emitOperatorsPendings()
                }
                is Result.Error -> {
                    updatePaymentConfirmationUiState(errors = Event(result.errors))
                }
            }
        }
    }

    /**
     * Each call replaces the whole PaymentConfirmationUiModel, so any argument left out becomes
     * null rather than keeping its earlier value. Wrapping each value in Event lets the observer
     * handle it once.
     */
    private suspend fun updatePaymentConfirmationUiState(
        showLoading: Event<Boolean>? = null,
        success: Event<Int>? = null,
        errors: Event<List<ServerError>>? = null,
        navigateToDetails: Event<PaymentDetailsResumeModel>? = null
    ) {
        // Switches to the main dispatcher because LiveData.value may only be set on the main
        // thread, and callers run on the computation dispatcher.
        withContext(dispatcherProvider.main) {
            _confirmationUi.value =
                PaymentConfirmationUiModel(
                    showLoading,
                    errors,
                    success,
                    navigateToDetails
                )
        }
    }
}
