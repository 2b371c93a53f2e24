/*
 * Holds the reaction a user picked and exposes it as LiveData. selectReaction starts a coroutine
 * on the computation dispatcher, which switches to the main dispatcher, wraps the reaction in an
 * Event inside a PickReactionUiModel and publishes it.
 */
package com.zalrilio.android.transactions.reactions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.reactions.model.PickReactionUiModel
import com.zalrilio.android.transactions.reactions.model.ReactionType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PickReactionViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider): ViewModel() {

    /**
     * LiveData.value may be set only on the main thread, so the coroutine switches there first.
     */
    private suspend fun publishReaction(reaction: ReactionType) = withContext(dispatcherProvider.main) {
        _liveData.value = PickReactionUiModel(Event(reaction))
    }

    private val _liveData = MutableLiveData<PickReactionUiModel>()

    val liveData: LiveData<PickReactionUiModel>
        get() = _liveData

    fun selectReaction(reaction: ReactionType) = viewModelScope.launch(dispatcherProvider.computation) {
        publishReaction(reaction)
    }
}
