/*
 * Decides where the first-time flow goes next, based on whether the investor test has expired. The
 * result is published as a one-shot event inside a LiveData UI model. checkUserHasExpiredTest asks
 * the use case on the computation dispatcher. updateUi then switches to the main dispatcher before
 * writing the state, because LiveData.value must be set on the main thread.
 */
package com.zalrilio.android.fci.ftu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.home.data.usecase.IsExpiredInvestorTestUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FtuViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isExpiredInvestorTestUseCase: IsExpiredInvestorTestUseCase
) : ViewModel() {

    private val mutableUiState = MutableLiveData<FtuUiModel>()
    val uiState: LiveData<FtuUiModel> = mutableUiState

    data class FtuUiModel(
        val showInvestorTest: Event<NullModel>? = null,
        val finishFtu: Event<NullModel>? = null
    )

    fun checkUserHasExpiredTest(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            val isExpired = isExpiredInvestorTestUseCase.isExpired()
            when {
                // A null answer is handled like a test that has not expired, so the flow finishes
                // instead of showing the test.
                isExpired == null -> updateUi(finishFtu = Event(NullModel()))
                isExpired -> updateUi(showInvestorTest = Event(NullModel()))
                else -> updateUi(finishFtu = Event(NullModel()))
            }
        }
    }

    private suspend fun updateUi(
        showInvestorTest: Event<NullModel>? = null,
        finishFtu: Event<NullModel>? = null,
    ) {
        withContext(dispatcherProvider.main) {
            // Each update builds a new model, so whichever event was not passed is reset to null
            // rather than kept from the last state.
            mutableUiState.value = FtuUiModel(
                showInvestorTest = showInvestorTest,
                finishFtu = finishFtu
            )
        }
    }
}
