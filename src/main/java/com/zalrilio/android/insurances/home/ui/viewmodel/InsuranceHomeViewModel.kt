/*
 * Loads the insurances a user has bought and those still on offer at the same time, and publishes
 * the home screen state as a series of UI models through uiModel. getAllInsurance starts both
 * loads once and emits a header with loading switched on. It then awaits the bought list and
 * afterwards the offered list, emitting a new model after each step. Each emit replaces the whole
 * model, so any field it is not given becomes an Event holding null.
 */
package com.zalrilio.android.insurances.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.home.data.usecase.GetAvailableInsurancesUseCase
import com.zalrilio.android.insurances.home.data.usecase.GetPurchasedInsurancesUseCase
import com.zalrilio.android.insurances.home.model.AvailableInsurance
import com.zalrilio.android.insurances.home.model.InsuranceHomeHeader
import com.zalrilio.android.insurances.home.model.InsuranceHomeUiModel
import com.zalrilio.android.insurances.home.model.PurchasedInsurance
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each step posts a complete InsuranceHomeUiModel, not a change to the previous one, so observers
 * have to treat a null Event as nothing to show for that part.
 */
class InsuranceHomeViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getPurchasedInsurancesUseCase: GetPurchasedInsurancesUseCase,
    private val getAvailableInsurancesUseCase: GetAvailableInsurancesUseCase
) : ViewModel() {

    // region Variable
    private lateinit var _purchasedInsurancesDeferred: Deferred<Result<List<PurchasedInsurance>>>
    /**
     * Both deferreds are kept for the life of the ViewModel. A later getAllInsurance call awaits
     * the results it already has instead of loading again.
     */
    private lateinit var _availableInsurancesDeferred: Deferred<Result<List<AvailableInsurance>>>

    private val mutableUiModel: MutableLiveData<InsuranceHomeUiModel> = MutableLiveData()
    // endregion

    // region LiveField
    val uiModel: LiveData<InsuranceHomeUiModel>
        get() = mutableUiModel
    // endregion

    // region Public Method
    fun getAllInsurance(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // region Call APIs
        if (!::_purchasedInsurancesDeferred.isInitialized &&
            !::_availableInsurancesDeferred.isInitialized
        ) {
            // Both async blocks run in the scope of the launched job on the computation
            // dispatcher. They start before either is awaited, so the two loads run in parallel.
            _purchasedInsurancesDeferred = async {
                getPurchasedInsurancesUseCase.loadPurchasedInsurances()
            }
            _availableInsurancesDeferred = async {
                getAvailableInsurancesUseCase.loadAvailableInsurances()
            }
        }
        // endregion

        // region Emit Header
        emitHeader()
        // endregion

        // region Load Purchased Insurances
        when (val purchasedInsurancesResult = _purchasedInsurancesDeferred.await()) {
            is Result.Success -> {
                if (purchasedInsurancesResult.data.isNotEmpty()) {
                    emitUiModel(purchasedInsurances = purchasedInsurancesResult.data)
                } else {
                    // An empty bought list and a failed load give the same result: a model with
                    // every field null, including the loading flag.
                    emitUiModel()
                }
            }
            is Result.Error -> {
                emitUiModel()
            }
        }
        // endregion

        // region Load Available Insurances
        when (val availableResult = _availableInsurancesDeferred.await()) {
            is Result.Success -> {
                if (availableResult.data.isNotEmpty()) {
                    // Loading is switched off only here, after the offered list is known, whatever
                    // happened with the bought list.
                    emitUiModel(showInsuranceHomeLoading = false, availableInsurances = availableResult.data)
                } else
                    emitUiModel(showInsuranceHomeLoading = false)
            }
            is Result.Error -> {
                // An UnderAge code takes priority over all other errors. It sends only a NullModel
                // marker and does not pass on the error list, so the screen can show its own
                // under-age state.
                if (availableResult.errors.containsAnyCode(ServerErrorCode.UnderAge)) {
                    emitUiModel(showInsuranceHomeLoading = false, underAgeError = NullModel())
                } else emitUiModel(showInsuranceHomeLoading = false, errors = availableResult.errors)
            }
        }
        // endregion
    }
    // endregion

    // region Private Method
    private suspend fun emitHeader() = emitUiModel(
        showInsuranceHomeLoading = true,
        header = InsuranceHomeHeader(
            title = R.string.insurance_home_title,
            icon = R.drawable.insurance_home_header
        )
    )

    private suspend fun emitUiModel(
        showInsuranceHomeLoading: Boolean? = null,
        header: InsuranceHomeHeader? = null,
        purchasedInsurances: List<PurchasedInsurance>? = null,
        availableInsurances: List<AvailableInsurance>? = null,
        errors: List<ServerError>? = null,
        underAgeError: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        // Setting LiveData.value needs the main thread, which is why emitUiModel switches to the
        // main dispatcher. The coroutine waits for each emit to finish, so models are published in
        // the order they were built.
        mutableUiModel.value = InsuranceHomeUiModel(
            showInsuranceHomeLoading = Event(showInsuranceHomeLoading),
            showInsuranceHomeHeader = Event(header),
            showPurchasedInsurances = Event(purchasedInsurances),
            showAvailableInsurances = Event(availableInsurances),
            showError = Event(errors),
            showUnderAgeError = Event(underAgeError)
        )
    }
    // endregion
}
