/*
 * Drives a screen that renames a utility service: renameUtilityService runs a coroutine on the
 * computation dispatcher, shows loading, calls the repository, then hides loading and publishes a
 * success or error state. Observers read both through the read-only LiveData from getLoading and
 * getUiState.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UtilityCompanyRenameViewModel(
    private val repository: PagoMisCuentasRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Both holders are written only on the main dispatcher, because their value setter must run on
     * the main thread.
     */
    private val loading = MutableLiveData<Boolean>()
    private val uiState = MutableLiveData<RenameUtilityServiceUiModel>()

    private fun showLoading() {
        loading.value = true
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun postSuccess(showSuccess: Event<String>) {
        uiState.value = RenameUtilityServiceUiModel(showError = null, showSuccess = showSuccess)
    }

    private fun postError(showError: Event<List<ServerError>>) {
        uiState.value = RenameUtilityServiceUiModel(showError = showError, showSuccess = null)
    }

    fun getLoading(): LiveData<Boolean> = loading
    fun getUiState(): LiveData<RenameUtilityServiceUiModel> = uiState

    /**
     * Falls back to name only when alias is empty. For alias "" and name "Gas" it returns "Gas",
     * but a blank alias " " is kept.
     */
    fun pickDisplayName(alias: String, name: String): String {
        return alias.ifEmpty { name }
    }

    fun renameUtilityService(companyCode: String, clientId: String, newAlias: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Every LiveData write here is wrapped in withContext(main) because this coroutine runs on
        // the computation dispatcher.
        withContext(dispatcherProvider.main) { showLoading() }

        val renameUtilityServiceResult = repository.renameAdheredService(companyCode, clientId, newAlias)
        if (renameUtilityServiceResult is Result.Success) {
            withContext(dispatcherProvider.main) {
                hideLoading()
                // The success event carries the alias that was requested, not a value taken from
                // the repository result.
                postSuccess(Event(newAlias))
            }
        }
        else if (renameUtilityServiceResult is Result.Error) {
            withContext(dispatcherProvider.main) {
                hideLoading()
                postError(Event(renameUtilityServiceResult.errors))
            }
        }
    }

    /**
     * postSuccess and postError each fill one field and set the other to null, so every state they
     * emit holds exactly one outcome.
     */
    data class RenameUtilityServiceUiModel(
        val showError: Event<List<ServerError>>?,
        val showSuccess: Event<String>?,
    )
}
