/*
 * Holds the story screen state in a private MutableStateFlow and exposes it as a read-only
 * StateFlow. loadStories fetches the fixed story list, sends the shown tracking event, then
 * replaces the whole state.
 */
package com.zalrilio.android.cedears.ftu.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.zalrilio.android.cedears.ftu.usecase.GetCedearsFtuStoriesUseCase
import com.zalrilio.android.cedears.tracking.CedearsEvent
import com.zalrilio.android.cedears.tracking.CedearsSender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CedearsFtuViewModel(
    private val getCedearsFtuStoriesUseCase: GetCedearsFtuStoriesUseCase,
    private val cedearsSender: CedearsSender,
) : ViewModel() {

    /**
     * Starts with null stories, so collectors see an unloaded state until loadStories runs.
     */
    private val state = MutableStateFlow(CedearsFtuUiModel())
    val uiState: StateFlow<CedearsFtuUiModel> = state.asStateFlow()

    fun loadStories() {
        val stories = getCedearsFtuStoriesUseCase.getStories()
        // The event is sent on every call, so calling loadStories twice tracks it twice.
        cedearsSender.send(CedearsEvent.TrackFtuShown)
        state.value = CedearsFtuUiModel(stories = stories)
    }
}
