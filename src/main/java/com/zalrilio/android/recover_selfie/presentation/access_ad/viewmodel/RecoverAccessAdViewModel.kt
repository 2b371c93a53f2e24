/*
 * Holds the UI state for an access-ad screen in the recovery flow and decides which ad content and
 * which follow-up navigation to expose, based on a type supplied from outside. The screen collects
 * state and reacts to the content model and the two one-shot navigation events. initView must be
 * called before emitNavigationEvent: it stores the lateinit type, and reading it earlier throws.
 * That assignment happens inside the launched coroutine, so it is only guaranteed once that
 * coroutine has started.
 */
package com.zalrilio.android.recover_selfie.presentation.access_ad.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.recover_selfie.domain.factory.RecoverAccessAdFactory
import com.zalrilio.android.recover_selfie.domain.model.RecoverAccessAdModel
import com.zalrilio.android.recover_selfie.domain.model.RecoverAccessAdType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecoverAccessAdViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val factory: RecoverAccessAdFactory
) : ViewModel() {

    private val mutableState = MutableStateFlow(RecoverAccessAdUiState())
    val state = mutableState.asStateFlow()

    /**
     * Written only by initView and read by emitNavigationEvent to pick the navigation branch.
     */
    private lateinit var type: RecoverAccessAdType

    fun initView(type: RecoverAccessAdType) = viewModelScope.launch(dispatcherProvider.computation) {
        this@RecoverAccessAdViewModel.type = type
        mutableState.update {
            it.copy(
                model = if (type == RecoverAccessAdType.NEW_PIN) {
                    factory.createAccessAd()
                } else {
                    factory.createRecoverAccessAd()
                }
            )
        }
    }

    /**
     * Each call wraps a new Event, so repeated taps can trigger the same navigation again instead
     * of reusing a consumed one.
     */
    fun emitNavigationEvent() {
        if (type == RecoverAccessAdType.NEW_PIN) {
            mutableState.update {
                it.copy(showNewPin = Event(NullModel()))
            }
        } else {
            mutableState.update {
                it.copy(showHowTo = Event(NullModel()))
            }
        }
    }

    /**
     * Both event fields stay null until emitNavigationEvent sets exactly one of them.
     */
    data class RecoverAccessAdUiState(
        val model: RecoverAccessAdModel = RecoverAccessAdModel(),
        val showHowTo: Event<NullModel>? = null,
        val showNewPin: Event<NullModel>? = null
    )
}
