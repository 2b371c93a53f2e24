/*
 * Loads, polls, opens and dismisses notification prompts, and publishes the results through three
 * observable channels. Mapped PromptModel lists for the home component go to promptsState.
 * One-shot outcomes such as errors, dismiss success, a transfer request, a group invite or an
 * action URL go through uiState, each wrapped in an Event. Work runs on the computation
 * dispatcher, and updateUi switches to the main dispatcher before writing LiveData.
 * openNotification has to run before dismissPendingPrompt, because it records the notification
 * that dismissal reads.
 */
package com.zalrilio.notification.prompts.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.notifications.ExpensesGroupInviteNotification
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.notification.home_component.component.model.PromptModel
import com.zalrilio.notification.home_component.domain.mapper.PromptNotificationMapper
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.model.types.ExpensesGroupNotification
import com.zalrilio.notification.model.types.IncomingTransferRequest
import com.zalrilio.notification.model.types.IncomingTransferRequestNotification
import com.zalrilio.notification.prompts.domain.DismissPromptUseCase
import com.zalrilio.notification.prompts.domain.GetPromptsUseCase
import com.zalrilio.notification.prompts.domain.PullNewPromptsUseCase
import com.zalrilio.notification.prompts.domain.RemoveCachePromptUseCase
import com.zalrilio.notification.prompts.domain.UpdatePromptsVisibilityFlagUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromptsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getPromptsUseCase: GetPromptsUseCase,
    private val removeCachePromptUseCase: RemoveCachePromptUseCase,
    private val dismissPromptUseCase: DismissPromptUseCase,
    private val pullNewPromptsUseCase: PullNewPromptsUseCase,
    private val promptNotificationMapper: PromptNotificationMapper,
    private val updatePromptsVisibilityFlagUseCase: UpdatePromptsVisibilityFlagUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager
) : ViewModel() {
    /**
     * True only while updatePrompts is waiting on getPrompts; fetchPrompts and polling never touch
     * it.
     */
    private val mutableLoadingState = MutableStateFlow(false)
    /**
     * Each emission replaces the whole PromptsUiModel, so fields a caller did not pass arrive as
     * null or as Events wrapping null.
     */
    private val mutableUiState = MutableLiveData<PromptsUiModel>()
    private val mutablePromptsState = MutableStateFlow<List<PromptModel>>(emptyList())
    private var pollingJob: Job? = null

    val loadingState: StateFlow<Boolean>
        get() = mutableLoadingState

    val uiState: LiveData<PromptsUiModel>
        get() = mutableUiState

    val promptsState: StateFlow<List<PromptModel>>
        get() = mutablePromptsState

    /**
     * Written only by the transfer-request and group-invite handlers, and read by
     * dismissPendingPrompt.
     */
    private var pendingNotification: Notification? = null

    fun startPolling() {
        // Cancelling the previous job first keeps repeated calls from running two polling loops at
        // once.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch(dispatcherProvider.computation) {
            // The first pull happens 15 000 ms after start rather than immediately, and the loop
            // ends only when the job is cancelled by stopPolling or by the ViewModel scope.
            delay(15_000)
            while (true) {
                pullNewPrompts()
                delay(15_000)
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
    }

    fun dispatchPullNewPrompts() = viewModelScope.launch(dispatcherProvider.computation) {
        pullNewPrompts()
    }


    private suspend fun pullNewPrompts() {
        // A null data value or an empty list returns without emitting, so observers see nothing
        // after a failed or empty pull.
        val result =
            pullNewPromptsUseCase.pullNewPrompts().data ?: return
        if (result.isEmpty()) return
        updateUi(
            newPrompts = result
        )
    }
    private suspend fun handleExpensesGroupNotification(notification: ExpensesGroupNotification) {
        // If the notification carries no invite, neither pendingNotification nor the UI changes.
        val invite = notification.getInvite() ?: return
        pendingNotification = notification
        updateUi(
            expensesGroupInvite = invite
        )
    }

    private suspend fun handleIncomingTransferRequest(notification:IncomingTransferRequestNotification) {
        // If there is no request, the notification is not recorded as pending.
        val request = notification.getRequest() ?: return
        pendingNotification = notification
        updateUi(
            transferRequest = request
        )
    }

    private suspend fun updateUi(
        success: NullModel? = null,
        error: List<ServerError>? = null,
        newPrompts: List<Notification>? = null,
        transferRequest: IncomingTransferRequest? = null,
        expensesGroupInvite: ExpensesGroupInviteNotification? = null,
        url: String? = null,
    ) {
        // LiveData.value must be set on the main thread. For example, updateUi(url = "x") emits a
        // model with prompts null and every other Event wrapping null.
        withContext(dispatcherProvider.main) { ->
            mutableUiState.value = PromptsUiModel(
                prompts = newPrompts,
                noPingSuccess = Event(success),
                showErrors = Event(error),
                showTransferRequest = Event(transferRequest),
                showSplitWiseInvitation = Event(expensesGroupInvite),
                showNotificationAction = Event(url)
            )
        }
    }


    fun updatePrompts() = viewModelScope.launch(dispatcherProvider.computation) {
        // Reset after the when block, so it covers both the success and the error branch.
        mutableLoadingState.value = true
        when (val result = getPromptsUseCase.getPrompts()) {
            is Result.Success -> {
                // Maps each notification to a PromptModel, keeping server order.
                val promptModels = result.data.map { notification ->
                    promptNotificationMapper.toPromptModel(notification)
                }
                mutablePromptsState.value = promptModels
            }

            is Result.Error -> {
                // On error, promptsState keeps its previous list and only the errors are emitted.
                updateUi(
                    error = result.errors
                )

            }
        }
        mutableLoadingState.value = false

    }


    fun dismissPendingPrompt() = viewModelScope.launch(dispatcherProvider.computation) {
        // Does nothing if no transfer request or group invite has been opened yet.
        val notification = pendingNotification ?: return@launch
        val id = notification.id
        when (val result = dismissPromptUseCase.dismissPrompt(id)) {
            is Result.Success -> {
                // The cached prompt is removed only after the server dismissal succeeds.
                removeCachePromptUseCase.removeCachePrompt(id)
                updateUi(
                    success = NullModel()
                )

            }

            is Result.Error -> {
                updateUi(
                    error = result.errors
                )
            }
        }

    }

    fun dismissPrompt(prompt: PromptModel) = viewModelScope.launch(dispatcherProvider.computation) {
        // Requires PromptModel.data to hold a Notification; any other type throws
        // ClassCastException before the server call.
        val id = (prompt.data as Notification).id
        when (val result = dismissPromptUseCase.dismissPrompt(id)) {
            is Result.Success -> {
                removeCachePromptUseCase.removeCachePrompt(id)
                // Drops every prompt with that id locally instead of refetching. For example, [a,
                // b, a2] where a2 shares a's id becomes [b].
                val newPromptsList =
                    mutablePromptsState.value.filter { (it.data as Notification).id != id }
                mutablePromptsState.value = newPromptsList
            }
            is Result.Error -> {
                updateUi(
                    error = result.errors
                )
            }
        }
    }

    /**
     * Like dismissPendingPrompt but with a caller-supplied id; it changes neither
     * pendingNotification nor promptsState.
     */
    fun dismissPromptById(id: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val result = dismissPromptUseCase.dismissPrompt(id)) {
                is Result.Success -> {
                    removeCachePromptUseCase.removeCachePrompt(id)
                    updateUi(
                        success = NullModel(),
                    )

                }

                is Result.Error -> {
                    updateUi(
                        error = result.errors
                    )
                }
            }
        }

    /**
     * Unlike updatePrompts, this sends the raw notifications to uiState.prompts and leaves
     * promptsState and loadingState unchanged.
     */
    fun fetchPrompts() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result =
            getPromptsUseCase.getPrompts()) {
            is Result.Success -> {
                updateUi(
                    newPrompts = result.data
                )

            }
            is Result.Error -> {
                updateUi(
                    error = result.errors
                )
            }
        }
    }


    /**
     * Only persists the visibility flag; no UI state is emitted here.
     */
    fun hidePrompts() = viewModelScope.launch(dispatcherProvider.computation) {
        updatePromptsVisibilityFlagUseCase.updatePromptsVisibilityFlag(
            shouldShowPrompts = false
        )
    }

    fun openNotification(
        notification: Notification
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Transfer requests and expense-group notifications get dedicated dialogs, and any other
        // type falls back to its action string.
        when (notification) {
            is IncomingTransferRequestNotification -> {
                handleIncomingTransferRequest(notification)
            }

            is ExpensesGroupNotification -> {
                handleExpensesGroupNotification(notification)
            }

            else -> {
                // An empty action emits nothing, so tapping such a notification has no visible
                // effect.
                if (notification.action.isNotEmpty()) {
                    updateUi(
                        url = notification.action
                    )
                }
            }
        }
    }


    fun initialize(prompts: List<PromptModel>) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Seeds the list before collecting, so the given prompts show while any refresh is
            // pending.
            mutablePromptsState.value = prompts

            // collect suspends for as long as the flow is active, so this job stays alive; every
            // emission containing PROMPTS launches a separate updatePrompts coroutine.
            homeComponentUpdateManager.getComponentsFlow().collect {componentTypeList ->
                if (componentTypeList.contains(HomeComponentType.PROMPTS)) {
                    updatePrompts()
                }
            }

        }

    companion object
}
