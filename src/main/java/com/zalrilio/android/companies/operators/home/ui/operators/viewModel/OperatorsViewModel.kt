/*
 * Drives an operators screen. init posts an optional story event and loads the operator list and a
 * paged operator flow concurrently, moving uiState from Loading to Success or Error. One-shot UI
 * events (share intent, invite dialog, server errors) are written to eventsState as a whole new
 * OperatorsEventsModel, so each event resets every other field to its default. After a successful
 * invite or operator lookup, reloadPagedOperators restarts collection of the paged flow into the
 * same _pagingFlow that init feeds.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.viewModel

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.data.dto.Operators
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.home.ui.operators.compose.OperatorsState
import com.zalrilio.android.companies.operators.home.ui.operators.domain.model.OperatorsEventsModel
import com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase.GetOperatorsFtuUseCase
import com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase.GetOperatorsUseCase
import com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase.GetPageOperatorsUseCase
import com.zalrilio.android.companies.operators.home.ui.operators.stories.model.StoryComponentModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OperatorsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val operatorsRepository: OperatorsRepository,
    private val getOperatorsUseCase: GetOperatorsUseCase,
    private val getStringUtil: GetStringUtil,
    private val getOperatorsFtuUseCase: GetOperatorsFtuUseCase,
    private val getPageOperatorsUseCase: GetPageOperatorsUseCase,
) : ViewModel() {
    /**
     * Stays Loading until init gets a result, and also while the paged flow has not emitted after
     * a successful list fetch.
     */
    private val _uiState = MutableStateFlow<OperatorsState>(OperatorsState.Loading)
    val uiState = _uiState.asStateFlow()

    private val _pagingFlow = MutableStateFlow<PagingData<Operators>>(PagingData.empty())
    val pagingFlow = _pagingFlow

    /**
     * Tracks only the collector started by reloadPagedOperators, so a new reload can cancel it.
     * The collector launched by init is not stored here and keeps running alongside reloads.
     */
    private var reloadJob: Job? = null

    /**
     * Reloads can be triggered from concurrent coroutines on the computation dispatcher.
     * Synchronizing makes cancel-then-replace atomic, so two callers cannot each launch a
     * collector while one of the jobs loses its reference.
     */
    @Synchronized
    private fun reloadPagedOperators() {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch(dispatcherProvider.computation) {
            // Skips an emission equal to the previous one, so consumers of pagingFlow are not
            // handed a repeated value.
            getPageOperatorsUseCase.getPagedOperators().distinctUntilChanged().collect {
                _pagingFlow.value = it
            }
        }
    }

    private val _pagingLiveData = MutableLiveData<Event<StoryComponentModel>>()
    val pagingLiveData: LiveData<Event<StoryComponentModel>> get() = _pagingLiveData

    private val _eventsState = MutableStateFlow(OperatorsEventsModel())
    val eventsState: MutableStateFlow<OperatorsEventsModel> get() = _eventsState

    private fun postStoryEvent() {
        // When the use case returns null, nothing is posted. postValue lets this run off the main
        // thread.
        getOperatorsFtuUseCase.getFtuStoryComponent()?.let {
            _pagingLiveData.postValue(Event(it))
        }
    }

    /**
     * For example, "sam@host" gives "sam". A string without '@' comes back whole.
     */
    private fun String.extractUsername(): String {
        return this.substringBefore('@')
    }

    private fun updateErrors(errors: List<ServerError>) {
        // Building a fresh model instead of copying the current one clears any pending share-link
        // or dialog event.
        _eventsState.update {
            OperatorsEventsModel(showErrors = Event(errors))
        }
    }

    fun init() {
        postStoryEvent()
        viewModelScope.launch(dispatcherProvider.computation) {
            // The paged request starts before the list request, so both run at the same time. Its
            // result is only awaited when the list succeeds.
            val flow = async { getPageOperatorsUseCase.getPagedOperators() }
            when (val result = async { getOperatorsUseCase.getOperators() }.await()) {
                is Result.Success -> {
                    // collect suspends for as long as the paged flow lives. Every page emission
                    // sets Success again with the same list data.
                    flow.await().collect {
                        _pagingFlow.value = it
                        _uiState.value = OperatorsState.Success(result.data)
                    }
                }

                is Result.Error -> {
                    _uiState.value = OperatorsState.Error(result.errors)
                }

                else -> {}
            }
        }
    }

    fun shareLinkPay() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = operatorsRepository.getPendingOperators()) {
            is Result.Success -> {
                // The text shared is whatever data getPendingOperators returned.
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        getStringUtil.getStringWithOptionalParam(R.string.operators_share_subject),
                    )
                    putExtra(Intent.EXTRA_TEXT, result.data)
                }
                // The chooser is delivered as an event for the UI to start, rather than started
                // here.
                val shareIntent = Intent.createChooser(
                    sendIntent,
                    getStringUtil.getStringWithOptionalParam(R.string.operators_share_title),
                )
                _eventsState.update {
                    OperatorsEventsModel(showShareLink = Event(shareIntent))
                }
            }

            is Result.Error -> {
                updateErrors(result.errors)
            }

            else -> {}
        }
    }

    fun createOperators(email: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The summary must succeed first, because its action types are passed to the invite. A
            // failure at either step goes to updateErrors and skips the reload.
            when (val actionType = async { operatorsRepository.getOperatorsSummary() }.await()) {
                is Result.Success -> {
                    val username = email.extractUsername()
                    val actionTypes = actionType.data.map { it.actionType }
                    when (val result = operatorsRepository.inviteOperator(email, username, actionTypes)) {
                        is Result.Success -> {
                            _eventsState.update {
                                OperatorsEventsModel(showOperatorsDialog = Event(true))
                            }
                            // Each successful invite replaces the previous reload collector
                            // writing to the same _pagingFlow.
                            reloadPagedOperators()
                        }

                        is Result.Error -> {
                            updateErrors(result.errors)
                        }

                        else -> {}
                    }
                }

                is Result.Error -> {
                    updateErrors(actionType.errors)
                }

                else -> {}
            }
        }

    fun deleteOperators(operatorId: String) = viewModelScope.launch(dispatcherProvider.computation) {
        // Only a successful lookup triggers a reload. The returned data is not read.
        when (val result = operatorsRepository.getOperator(operatorId)) {
            is Result.Success -> {
                reloadPagedOperators()
            }

            is Result.Error -> {
                updateErrors(result.errors)
            }

            else -> {}
        }
    }

    fun closeDialogOperator() = viewModelScope.launch(dispatcherProvider.computation) {
        // Posting false dismisses the dialog, and like every update it resets the other event
        // fields.
        _eventsState.update {
            OperatorsEventsModel(showOperatorsDialog = Event(false))
        }
    }
}
