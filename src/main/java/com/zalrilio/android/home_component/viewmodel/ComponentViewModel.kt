/*
 * Holds the UI-facing state of a home component. It turns navigation actions into single UI
 * updates and keeps a flag for whether balances are hidden. navigate runs an action on the
 * computation dispatcher and passes its result to handleNavigationResult. That method either posts
 * a ComponentUiModel to uiState on the main dispatcher, or opens a deep link or runs an action
 * with the given context. The hidden-balance flag lives in a StateFlow kept in step with the
 * stored setting by toggleHiddenBalance and observeHiddenBalance.
 */
package com.zalrilio.android.home_component.viewmodel

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.domain.hiddenBalanceMode.SetHiddenBalanceModeUseCase
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.model.ComponentUiModel
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ComponentViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val setHiddenBalanceModeUseCase: SetHiddenBalanceModeUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager
) : ViewModel() {

    /**
     * Each post replaces the whole model, so every field not passed is null and observers see only
     * the latest kind of result.
     */
    private val _uiState = MutableLiveData<ComponentUiModel>()
    val uiState: LiveData<ComponentUiModel>
        get() = _uiState

    /**
     * Starts as true, so balances count as hidden until toggleHiddenBalance or
     * observeHiddenBalance reads the stored setting.
     */
    private val hiddenBalanceState = MutableStateFlow(true)
    val hiddenBalance: StateFlow<Boolean>
        get() = hiddenBalanceState.asStateFlow()

    /**
     * Switches to the main dispatcher because handleNavigationResult runs on the computation
     * dispatcher, and LiveData.value must be set on the main thread; each caller passes one
     * argument.
     */
    private fun updateUi(
        showErrors: Event<List<ServerError>>? = null,
        intent: Event<Intent>? = null,
        fragment: Event<Fragment>? = null,
        dialogFragment: Event<DialogFragment>? = null
    ) = viewModelScope.launch(dispatcherProvider.main) {
        _uiState.value = ComponentUiModel(
            showErrors = showErrors,
            intent = intent,
            fragment = fragment,
            dialogFragment = dialogFragment
        )
    }

    /**
     * Uses the same switch to the main dispatcher as updateUi, because it is also called from
     * handleNavigationResult off the main thread.
     */
    fun showErrors(errors: List<ServerError>) = viewModelScope.launch(
        dispatcherProvider.main
    ) {
        _uiState.value = ComponentUiModel(showErrors = Event(errors))
    }

    private fun handleNavigationResult(context: Context, result: HomeNavigationResult) {
        // DeepLink and ActionResult use the context on the computation thread without switching to
        // main, and Nothing posts no update.
        when (result) {
            is HomeNavigationResult.DialogFragmentResult -> updateUi(dialogFragment = Event(result.dialogFragment))
            is HomeNavigationResult.IntentResult -> updateUi(intent = Event(result.intent))
            is HomeNavigationResult.FragmentResult -> updateUi(fragment = Event(result.fragment))
            is HomeNavigationResult.Error -> showErrors(result.errors)
            is HomeNavigationResult.DeepLink -> IntentUtils.openDeepLink(context, result.deepLink)
            is HomeNavigationResult.ActionResult -> result.action.invoke(context)
            is HomeNavigationResult.Nothing -> {}
        }
    }

    fun <T> navigate(context: Context, action: HomeNavigationAction<T>, data: T? = null) {
        // data defaults to null, so actions that need no input can be called with just context and
        // action.
        viewModelScope.launch(dispatcherProvider.computation) {
            handleNavigationResult(context, action.execute(context, data))
        }
    }

    fun toggleHiddenBalance() = viewModelScope.launch(dispatcherProvider.computation) {
        // Reads the stored value rather than hiddenBalanceState, so the flip follows storage; for
        // example, stored false writes true and publishes true.
        val isHidden = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        setHiddenBalanceModeUseCase.setHiddenBalanceMode(!isHidden)
        hiddenBalanceState.update { !isHidden }
    }

    // Reads the stored setting once, then re-reads it on every refresh signal.
    fun observeHiddenBalance() = viewModelScope.launch(dispatcherProvider.computation) {
        val isHidden = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        hiddenBalanceState.update { isHidden }
        // collect suspends until viewModelScope is cancelled, so each call keeps its own collector
        // running.
        homeComponentUpdateManager.getRefreshFlow().collect {
            hiddenBalanceState.update { isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated() }
        }
    }
}
