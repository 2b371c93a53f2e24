/*
 * Clears the installments held by the repository when the user goes back, then signals the screen
 * by posting an empty model to a LiveData. goBack clears on the computation dispatcher inside
 * viewModelScope, so clearing is cancelled with the ViewModel.
 */
package com.zalrilio.android.pymespaymentslink.creation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.pymespaymentslink.installment.domain.repository.PymesInstallmentsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesBackViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val instalmentsRepository: PymesInstallmentsRepository,
) : ViewModel() {

    private val uiState = MutableLiveData<NullModel>()

    private suspend fun updateUi() = withContext(dispatcherProvider.main) {
        // Assigning value rather than posting requires the main thread, which the withContext
        // switch to the main dispatcher provides.
        uiState.value = NullModel()
    }

    fun getUiState(): LiveData<NullModel> = uiState

    fun goBack() = viewModelScope.launch(dispatcherProvider.computation) {
        instalmentsRepository.clearInstallments()
        // Runs only after clearInstallments returns, so observers never see the signal while old
        // installments remain.
        updateUi()
    }
}
