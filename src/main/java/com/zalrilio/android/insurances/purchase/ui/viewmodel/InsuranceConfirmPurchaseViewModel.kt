/*
 * Backs the insurance purchase-confirmation screen: it holds the insurance id, type and
 * requirement list, and turns user actions into UI models on one LiveData. initialize must run
 * first, because every handler reads the lateinit fields. Each handler launches on the computation
 * dispatcher, does its work, and emits through emitUiModel on the main dispatcher. The requirement
 * list is shared state: checkbox changes and clickability changes each replace it with a new list.
 */
package com.zalrilio.android.insurances.purchase.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.documentation.usecases.GetDocumentUriUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.replaceWhere
import com.zalrilio.android.insurances.congrats.data.usecase.BuyInsuranceUseCase
import com.zalrilio.android.insurances.congrats.model.InsuranceCongrats
import com.zalrilio.android.insurances.purchase.model.InsuranceConfirmPurchase
import com.zalrilio.android.insurances.purchase.model.InsuranceConfirmPurchaseUiModel
import com.zalrilio.android.insurances.purchase.model.InsurancePurchaseRequirement
import com.zalrilio.android.insurances.tracking.InsurancesEvent
import com.zalrilio.android.insurances.tracking.InsurancesSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsuranceConfirmPurchaseViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val buyInsuranceUseCase: BuyInsuranceUseCase,
    private val getDocumentUriUseCase: GetDocumentUriUseCase,
    private val insurancesSender: InsurancesSender
) : ViewModel() {
    /**
     * Reading any of these before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var _insuranceType: InsuranceType
    private lateinit var _insuranceId: String
    private lateinit var _insurancePurchaseRequirements: List<InsurancePurchaseRequirement>
    private val uiModelLiveData = MutableLiveData<InsuranceConfirmPurchaseUiModel>()

    /**
     * Every call builds a whole new model, and each parameter left out becomes Event(null).
     * Observers therefore must read a null payload as "nothing to do" rather than "reset". Setting
     * LiveData.value has to happen on the main thread, which is why it runs under
     * withContext(main).
     */
    private suspend fun emitUiModel(
        showInsurancePurchaseResultLoading: Boolean? = null,
        showDownloadDocumentLoading: Boolean? = null,
        enablePurchaseInsurance: Boolean? = null,
        showInsuranceCongrats: InsuranceCongrats? = null,
        showTermsAndConditions: String? = null,
        showInsurancePurchaseRequirements: List<InsurancePurchaseRequirement>? = null
    ) {
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = InsuranceConfirmPurchaseUiModel(
                showInsurancePurchaseResultLoading = Event(showInsurancePurchaseResultLoading),
                showDownloadDocumentLoading = Event(showDownloadDocumentLoading),
                enablePurchaseInsurance = Event(enablePurchaseInsurance),
                showInsuranceCongrats = Event(showInsuranceCongrats),
                showTermsAndConditions = Event(showTermsAndConditions),
                showInsurancePurchaseRequirements = Event(showInsurancePurchaseRequirements)
            )
        }
    }

    /**
     * This copies the incoming requirements into a new mutable list, so later updates do not write
     * into the caller's list.
     */
    fun initialize(insuranceConfirmPurchase: InsuranceConfirmPurchase) {
        this._insuranceType = insuranceConfirmPurchase.insuranceType
        this._insuranceId = insuranceConfirmPurchase.id
        this._insurancePurchaseRequirements = insuranceConfirmPurchase.insurancePurchaseRequirements.toMutableList()
    }

    val uiModel: LiveData<InsuranceConfirmPurchaseUiModel>
        get() = uiModelLiveData

    /**
     * This passes the new requirement to replaceWhere with a predicate that matches on id.
     * Purchase is enabled only when all items are checked. With requirements A(checked) and
     * B(unchecked), checking B gives true. An empty list also gives true.
     */
    fun onCheckedChangeRequirement(insurancePurchaseRequirement: InsurancePurchaseRequirement): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            _insurancePurchaseRequirements =
                _insurancePurchaseRequirements.replaceWhere(insurancePurchaseRequirement) { it.id == insurancePurchaseRequirement.id }.toMutableList()
            val enablePurchaseInsurance = _insurancePurchaseRequirements.all { it.isChecked }

            emitUiModel(enablePurchaseInsurance = enablePurchaseInsurance)
        }

    /**
     * The id comes from initialize, but the tracked insurance type comes from the argument. The
     * loading flag is only set here; the next emission carries a null loading flag alongside the
     * congrats result.
     */
    fun onClickPurchase(insuranceType: InsuranceType, termsVersion: String): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showInsurancePurchaseResultLoading = true)
            // Success and error both send a signup tracking event, differing only in isSuccess,
            // and both pass the result on to the UI unchanged.
            when (val insuranceCongrats = buyInsuranceUseCase.execute(insuranceId = _insuranceId, termsVersion = termsVersion)) {
                is InsuranceCongrats.InsuranceCongratsSuccess -> {
                    insurancesSender.send(InsurancesEvent.TrackSignup(isSuccess = true, insuranceType = insuranceType.name))
                    emitUiModel(showInsuranceCongrats = insuranceCongrats)
                }
                is InsuranceCongrats.InsuranceCongratsError -> {
                    insurancesSender.send(InsurancesEvent.TrackSignup(isSuccess = false, insuranceType = insuranceType.name))
                    emitUiModel(showInsuranceCongrats = insuranceCongrats)
                }
            }

        }

    /**
     * This tracks the opening using the type stored by initialize. The download loading flag is
     * shown before the URI lookup is suspended on, then cleared in the same model that carries the
     * URI string.
     */
    fun onClickTermsAndConditions(termsPdfUrl: String): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            insurancesSender.send(InsurancesEvent.TrackUserOpenedTYC(_insuranceType.name))
            emitUiModel(showDownloadDocumentLoading = true)
            val documentUri = getDocumentUriUseCase.getDocumentUri(termsPdfUrl)
            emitUiModel(
                showDownloadDocumentLoading = false,
                showTermsAndConditions = documentUri.toString()
            )
        }

    /**
     * This rewrites isClickable on every requirement and emits the full list.
     * enablePurchaseInsurance is left null in this emission, so the button state is not recomputed
     * here.
     */
    fun setClickableAllRequirements(clickable: Boolean): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            _insurancePurchaseRequirements =
                _insurancePurchaseRequirements.map { it.copy(isClickable = clickable) }.toMutableList()
            emitUiModel(showInsurancePurchaseRequirements = _insurancePurchaseRequirements)
        }
}
