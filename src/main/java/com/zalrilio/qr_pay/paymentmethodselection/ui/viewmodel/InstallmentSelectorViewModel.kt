/*
 * Holds the installment options for the selector screen and publishes the rows to show as
 * LiveData. setUp stores the options and keeps the selection stored in
 * QrPaymentConfigurationRepository valid, and selectOption writes a new selection there. Both run
 * on the computation dispatcher and then rebuild every row through the use case. The result is
 * posted on the main dispatcher.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.qr_pay.paymentmethodselection.data.QrPaymentConfigurationRepository
import com.zalrilio.qr_pay.paymentmethodselection.domain.GetInstallmentModelsFromAvailableOptionsUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.InstallmentOption
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.installmentselector.InstallmentSelectorUiModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.QrInstallmentItemModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstallmentSelectorViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getInstallmentModelsFromAvailableOptionsUseCase: GetInstallmentModelsFromAvailableOptionsUseCase,
    private val configurationRepository: QrPaymentConfigurationRepository
) : ViewModel() {

    /**
     * Assigned only inside setUp's coroutine; selectOption reads it, so that coroutine must have
     * run first or a lateinit access exception is thrown.
     */
    private lateinit var options: List<InstallmentOption>

    private val mutableUiModel = MutableLiveData<InstallmentSelectorUiModel>()
    val uiModel: LiveData<InstallmentSelectorUiModel> = mutableUiModel

    private suspend fun emitUiModel(
        availableInstallments: List<QrInstallmentItemModel>,
        exception: NullModel?
    ) {
        // LiveData.value may only be set on the main thread, hence the switch from the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value =
                InstallmentSelectorUiModel(availableInstallments, exception?.toEvent())
        }
    }

    /**
     * Returns true when there is no stored selection or when the stored one is not equal to any
     * current option. For example, a stored option with id 5 and new options with ids 1 and 2 give
     * true.
     */
    private fun isDifferentOption(selectedOption: InstallmentOption?): Boolean {
        return selectedOption?.let {
            !options.contains(it)
        } ?: true
    }

    /**
     * Each refresh passes a new NullModel, so every emitted UI model carries an event wrapping it.
     */
    private suspend fun refreshModels(selectedOption: InstallmentOption?) {
        emitUiModel(
            getInstallmentModelsFromAvailableOptionsUseCase.mapToItemModels(
                options,
                selectedOption
            ), NullModel()
        )
    }

    fun selectOption(
        optionId: Long
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Throws NoSuchElementException if no option has this id.
        val option = options.first { it.id == optionId }
        configurationRepository.data.selectedOption = option
        refreshModels(option)
    }

    fun setUpOptions(options: List<InstallmentOption>) = setUp(options)

    fun setUp(
        options: List<InstallmentOption>
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        this@InstallmentSelectorViewModel.options = options
        // When the stored selection is missing or stale it falls back to the first option, which
        // throws if the list is empty.
        if (isDifferentOption(configurationRepository.data.selectedOption)) {
            configurationRepository.data.selectedOption = options.first()
        }
        refreshModels(configurationRepository.data.selectedOption)
    }
}
