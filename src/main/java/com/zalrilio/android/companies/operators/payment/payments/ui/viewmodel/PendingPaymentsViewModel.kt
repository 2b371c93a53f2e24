/*
 * Holds the pending-payment prompts, a loading flag and one-shot error events for the pending
 * payments screen. initialize seeds the list and then listens to home component updates. Each
 * update set that includes OPERATORS_PENDINGS launches a refresh from the confirmations use case.
 * A successful refresh replaces the list, and an error is posted as an Event on the main thread.
 */
package com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPendingPaymentsConfirmationsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.notification.home_component.component.model.HomePromptsModel
import com.zalrilio.notification.home_component.component.model.PromptModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PendingPaymentsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getPendingPaymentsConfirmationsUseCase: GetPendingPaymentsConfirmationsUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
) : ViewModel() {

    /**
     * This stays false until a refresh starts, and it is true only while a refresh is fetching.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _uiModel = MutableLiveData<PendingPaymentsUiModel>()
    val uiModel: LiveData<PendingPaymentsUiModel> = _uiModel

    /**
     * This stays empty until initialize supplies the list from the launching intent.
     */
    private val _pendingPayments = MutableStateFlow<List<PromptModel>>(emptyList())
    val pendingPayments: StateFlow<List<PromptModel>> = _pendingPayments

    /**
     * The coroutine stays suspended in collect until the flow completes or viewModelScope is
     * cancelled. Each matching emission launches its own refresh.
     */
    fun initialize(pendingPayments: List<PromptModel>) = viewModelScope.launch(dispatcherProvider.computation) {
        _pendingPayments.value = pendingPayments

        homeComponentUpdateManager.getComponentsFlow().collect { updatedComponents ->
            if (updatedComponents.contains(HomeComponentType.OPERATORS_PENDINGS)) {
                updatePrompts()
            }
        }
    }

    private fun updatePrompts() = viewModelScope.launch(dispatcherProvider.computation) {
        _isLoading.value = true

        // first() takes only the first state the use case emits and then stops collecting. A state
        // that is neither Success nor Error leaves the list as it was.
        getPendingPaymentsConfirmationsUseCase.fetch().first().let { state ->
            when (state) {
                is HomeComponentState.Success -> {
                    // The cast assumes a successful model is a HomePromptsModel; any other type
                    // throws here.
                    val prompts = (state.model as HomePromptsModel).prompts
                    _pendingPayments.value = prompts
                }
                is HomeComponentState.Error -> updateUi(state.errors)
                else -> {}
            }
            // This runs after every handled state, but it is skipped if fetch or the cast throws.
            _isLoading.value = false
        }
    }

    private suspend fun updateUi(errors: List<ServerError>) {
        // LiveData.value may only be set on the main thread, so the computation coroutine switches
        // dispatcher first.
        withContext(dispatcherProvider.main) {
            _uiModel.value = PendingPaymentsUiModel(Event(errors))
        }
    }
}
