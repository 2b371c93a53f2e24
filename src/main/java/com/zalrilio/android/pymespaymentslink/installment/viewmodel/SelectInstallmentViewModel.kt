/*
 * Loads, resets and saves installment options and publishes each result as a fresh
 * InstallmentUiModel through LiveData. Work runs on the computation dispatcher. Every state change
 * goes through updateUi, which switches to main and replaces the whole model. fetchInstallments
 * stores the amount used by later emissions. When the sheet already carries installments, it shows
 * them without querying the repository.
 */
package com.zalrilio.android.pymespaymentslink.installment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymespaymentslink.creation.model.InterestSheetModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.zalrilio.android.pymespaymentslink.installment.domain.repository.PymesInstallmentsRepository
import com.zalrilio.android.pymespaymentslink.installment.ui.model.InstallmentUiModel
import com.zalrilio.android.pymespaymentslink.installment.ui.model.InstallmentWithAmountModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectInstallmentViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesInstallmentsRepository: PymesInstallmentsRepository
) : ViewModel() {

    /**
     * Set only by fetchInstallments. Until then, emissions report an amount of 0.
     */
    private var amount: Long? = null
    private val uiState = MutableLiveData<InstallmentUiModel>()

    fun getUiState(): LiveData<InstallmentUiModel> = uiState

    fun fetchInstallments(model: InterestSheetModel) = viewModelScope.launch(dispatcherProvider.computation) {
        amount = model.amount
        model.shareInstallments?.let { installments ->
            val installmentsModel = InstallmentWithAmountModel((amount?.div(100)) ?: 0, installments)
            updateUi(showInstallmentList = Event(installmentsModel))
            return@launch
        }
        // Sets the screen-wide showLoading flag until the emitted list replaces the state.
        showButtonLoading()
        emitInstallments()
    }

    /**
     * Clears the stored installments, then re-reads them so the screen shows whatever the
     * repository returns afterward.
     */
    fun resetInstallments() = viewModelScope.launch(dispatcherProvider.computation) {
        pymesInstallmentsRepository.clearInstallments()
        emitInstallments()
    }

    fun saveInstallments(
        newInstallments: List<PymesPaymentIntallmentModel>
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Sets the button spinner flag, which the success event then replaces.
        showLoading()
        pymesInstallmentsRepository.saveInstallments(newInstallments)
        updateUi(showSuccessSaved = Event(true))
    }

    private suspend fun emitInstallments() {
        val installments = pymesInstallmentsRepository.getInstallments()
        val installmentsModel = InstallmentWithAmountModel((amount?.div(100)) ?: 0, installments)
        updateUi(showInstallmentList = Event(installmentsModel))
    }

    private suspend fun showLoading() {
        updateUi(showButtonLoading = true)
    }

    private suspend fun showButtonLoading() {
        updateUi(showLoading = true)
    }

    /**
     * Each call builds a new model, so any flag not passed falls back to false or null, and
     * emitting a list therefore clears loading. LiveData.value must be set on the main thread,
     * hence the context switch.
     */
    private suspend fun updateUi(
        showLoading: Boolean = false,
        showButtonLoading: Boolean = false,
        showServerErrors: Event<List<ServerError>>? = null,
        showInstallmentList: Event<InstallmentWithAmountModel>? = null,
        showSuccessSaved: Event<Boolean>? = null,
    ) = withContext(dispatcherProvider.main) {
        uiState.value = InstallmentUiModel(
            showLoading,
            showButtonLoading,
            showServerErrors,
            showInstallmentList,
            showSuccessSaved
        )
    }

}
