/*
 * Drives a transaction detail screen by loading the detail model, loading the reaction list,
 * sending a reaction and resolving command actions, publishing every outcome through one LiveData.
 * Each public method launches its work in viewModelScope on the computation dispatcher, and that
 * work ends in updateUi, which switches to the main dispatcher to write the state. Each write
 * replaces the whole UI model, so a screen observing getUiState sees one kind of change per
 * emission. The only other shared state is reactionJob, which limits reactTo to one request in
 * flight.
 */
package com.zalrilio.android.transactions.presentation.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.domain.usecase.detail.GetDetailTransactionModelUseCase
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailReactionUiModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailUiModel
import com.zalrilio.android.transactions.reactions.data.repository.ReactionsRepository
import com.zalrilio.android.transactions.reactions.model.ReactionType
import com.zalrilio.android.transactions.reactions.usecase.ReactToTransactionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getDetailTransactionModel: GetDetailTransactionModelUseCase,
    private val reactionsRepository: ReactionsRepository,
    private val reactToTransactionUseCase: ReactToTransactionUseCase
) : ViewModel() {

    companion object

    private val uiState: MutableLiveData<TransactionDetailUiModel> = MutableLiveData()
    fun getUiState(): LiveData<TransactionDetailUiModel> = uiState

    /**
     * Builds a fresh UI model from only the arguments given, so an omitted one is null in that
     * emission; a reactions update, for example, carries no detail. The withContext switch to main
     * is needed because LiveData.value may only be set on the main thread.
     */
    private suspend fun updateUi(
        detailModel: TransactionDetailModel? = null,
        errors: List<ServerError>? = null,
        reactionUiModel: TransactionDetailReactionUiModel? = null,
        reactionType: ReactionType? = null,
        emoji: String? = null,
        transactionId: String? = null,
        title: String? = null,
        subtitle: String? = null,
        command: TransactionCommandModel? = null
    ) = withContext(dispatcherProvider.main) {
        // The Event fields always wrap their argument, even null. The transactionId, title and
        // subtitle arguments go into the command loading, row and error fields, and resolveAction
        // passes the command title to each of them.
        uiState.value = TransactionDetailUiModel(
            showDetail = detailModel,
            showError = errors,
            showReactions = reactionUiModel,
            animateReaction = Event(reactionType),
            startReactionAnimation = Event(emoji),
            showCommandLoading = transactionId,
            showCommandRow = title,
            showCommandError = subtitle,
            launchCommand = Event(command)
        )
    }

    fun animateReaction(emoji: String, withDelay: Boolean): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // With withDelay the update is posted 500 ms later; without it, at once.
        if (withDelay) delay(500L)
        updateUi(emoji = emoji)
    }

    fun fetchDetailTransactionModel(transactionModel: TransactionModel, withDelay: Boolean): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // The collect runs for every value the use case emits, so each Success or Error replaces
        // the state again until the flow completes or the scope is cleared.
        getDetailTransactionModel.observeDetailModel(transactionModel, withDelay).collect { detailModelResult ->
            when (detailModelResult) {
                is Result.Success -> updateUi(detailModel = detailModelResult.data)
                is Result.Error -> updateUi(errors = detailModelResult.errors)
            }
        }
    }

    fun fetchReactions(selectedEmoji: String?, withDelay: Boolean): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // An optional 250 ms pause comes before the repository call.
        if (withDelay) delay(250L)
        val reactionsResult = reactionsRepository.fetchReactions()

        when (reactionsResult) {
            is Result.Success -> {
                // The selected emoji is passed through unchanged, next to the fetched reactions.
                updateUi(reactionUiModel = TransactionDetailReactionUiModel(selectedEmoji, reactionsResult.data))
            }

            is Result.Error -> {
                updateUi(errors = reactionsResult.errors)
            }
        }
    }

    /**
     * Holds the latest reaction launch. A new reactTo cancels it first, so the state update comes
     * from the newest reaction, unless an older one has already finished.
     */
    private var reactionJob: Job? = null
    fun reactTo(reaction: ReactionType, transactionId: String) {
        reactionJob?.cancel()
        reactionJob = viewModelScope.launch(dispatcherProvider.computation) {
            // The use case receives the enum constant's name string, not the enum itself.
            when (val result = reactToTransactionUseCase(reaction.name, transactionId)) {
                is Result.Success -> {
                    updateUi(reactionType = reaction)
                }

                is Result.Error -> {
                    updateUi(errors = result.errors)
                }
            }
        }

    }

    /**
     * Posts a loading state keyed by the command title, awaits suspendFunc, then posts either the
     * row with the updated command or an error under that same title.
     */
    fun resolveAction(model: TransactionCommandModel, suspendFunc: suspend () -> Result<TransactionCommandActionModel>): Job = viewModelScope.launch(dispatcherProvider.computation) {
        val title = model.title.text
        updateUi(transactionId = title)

        val result = suspendFunc()
        when (result) {
            is Result.Success -> {
                // copy keeps every other field of the model and swaps in only the returned action.
                val response = model.copy(
                    action = result.data
                )
                updateUi(title = title, command = response)
            }

            is Result.Error -> {
                updateUi(subtitle = title)
            }
        }
    }
}
