/*
 * Decides whether the PMC first-time-use screen must be shown and reports the outcome through
 * uiState. checkIfShouldShowFtu emits loading, then emits either goToPmcFtu or
 * continueWithPmcHome. pmcFtuShown marks the FTU as shown, refreshes home services and then emits
 * continueWithPmcHome.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.pagomiscuentas.domain.SetPmcFtuShownUseCase
import com.zalrilio.android.pagomiscuentas.domain.ShouldShowPmcFtuUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PagoMisCuentasHomeViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val shouldShowPmcFtuUseCase: ShouldShowPmcFtuUseCase,
    private val setPmcFtuShownUseCase: SetPmcFtuShownUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
) : ViewModel() {
    private val _uiState = MutableLiveData<PagoMisCuentasHomeUiModel>()
    val uiState: LiveData<PagoMisCuentasHomeUiModel> get() = _uiState

    /**
     * Work runs on the computation dispatcher, and setting LiveData.value needs the main thread,
     * hence the switch. Each call emits exactly one non-null event.
     */
    private suspend fun emitUiModel(
        showLoading: Event<NullModel>? = null,
        continueWithPmcHome: Event<NullModel>? = null,
        goToPmcFtu: Event<NullModel>? = null,
    ) {
        withContext(dispatcherProvider.main) {
            _uiState.value =
                PagoMisCuentasHomeUiModel(showLoading, continueWithPmcHome, goToPmcFtu)
        }
    }

    /**
     * Checks whether the PMC FTU has to be shown and emits the matching UI model.*/
    fun checkIfShouldShowFtu(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is emitted before the use case runs, so it stays visible for the whole check.
        emitUiModel(showLoading = Event(NullModel()))
        if (shouldShowPmcFtuUseCase()) {
            emitUiModel(goToPmcFtu = Event(NullModel()))
        } else {
            emitUiModel(continueWithPmcHome = Event(NullModel()))
        }
    }

    /**
     * Delegates to pmcFtuShown, so both names launch the same work.
     */
    fun markPmcFtuShown(): Job = pmcFtuShown()

    fun pmcFtuShown(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        setPmcFtuShownUseCase()
        /**
         * Refreshes the home components after the FTU was marked as shown.*/
        homeComponentUpdateManager.refreshServices(false)
        // Emitted only after both earlier calls finish; if either throws, continueWithPmcHome is
        // never emitted.
        emitUiModel(continueWithPmcHome = Event(NullModel()))
    }
}
