/*
 * Loads an insurance purchase for a requested type, keeps its plans and requirements, and pushes
 * each screen change to observers as a new InsurancePurchaseUiModel. The loader and the click
 * handlers each launch a coroutine in viewModelScope on a chosen dispatcher and end in
 * emitUiModel, which moves to the main dispatcher before setting the LiveData. onClickFaq and
 * onClickPlan read lateinit fields that only a successful getInsurancePurchase assigns, so that
 * load must succeed first. Each emission wraps every field in an Event, and fields not passed stay
 * null, so one emission carries only that step's changes.
 */
package com.zalrilio.android.insurances.purchase.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.documentation.usecases.GetDocumentUriUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsurancePlansWithItemSelectedUseCase
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsurancePurchaseUseCase
import com.zalrilio.android.insurances.purchase.model.InsuranceCoveredEvents
import com.zalrilio.android.insurances.purchase.model.InsuranceHiringRequirements
import com.zalrilio.android.insurances.purchase.model.InsurancePlan
import com.zalrilio.android.insurances.purchase.model.InsurancePurchase
import com.zalrilio.android.insurances.purchase.model.InsurancePurchaseRequirement
import com.zalrilio.android.insurances.purchase.model.InsurancePurchaseUiModel
import com.zalrilio.android.insurances.tracking.InsurancesEvent
import com.zalrilio.android.insurances.tracking.InsurancesSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsurancePurchaseViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getInsurancePurchaseUseCase: GetInsurancePurchaseUseCase,
    private val getDocumentUriUseCase: GetDocumentUriUseCase,
    private val getInsurancePlansWithItemSelectedUseCase: GetInsurancePlansWithItemSelectedUseCase,
    private val insurancesSender: InsurancesSender,
    ) : ViewModel() {

    /**
     * Assigned from the fetched purchase, not from the requested type; reading it before a
     * successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var _insuranceType: InsuranceType
    /**
     * Holds the purchase id after loading, then the id of whichever plan was tapped last.
     */
    private var purchaseReference: String? = null
    /**
     * Plan options from the last successful load, handed to the selection use case on every plan
     * tap.
     */
    private lateinit var _insurancePlans: List<InsurancePlan>
    /**
     * Stays null until a load succeeds, then holds a mutable copy of the purchase requirements.
     */
    private var purchaseItems: List<InsurancePurchaseRequirement>? = null

    private val uiModel = MutableLiveData<InsurancePurchaseUiModel>()

    /**
     * Observers get the read-only LiveData type, so only emitUiModel can set values.
     */
    fun getUiModel(): LiveData<InsurancePurchaseUiModel> = uiModel

    fun getInsurancePurchase(insuranceType: InsuranceType): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // Loading is shown before the fetch; both the success and error branches emit it as
            // false again.
            emitUiModel(isPurchaseLoading = true)
            when (val result = getInsurancePurchaseUseCase.fetchInsurancePurchase(insuranceType)) {
                is Result.Success -> result.data.let { insurancePurchase ->
                    _insuranceType =
                        insurancePurchase.insuranceType
                    purchaseReference = insurancePurchase.id
                    _insurancePlans = insurancePurchase.planOptions
                    purchaseItems =
                        insurancePurchase.insurancePurchaseRequirements.toMutableList()
                    // Tracking uses the name of the requested type, while the stored type comes
                    // from the response.
                    insurancesSender.send(
                        InsurancesEvent.TrackPreviewShown(insuranceType.name)
                    )
                    // The whole fetched purchase goes to the screen through the setUriFile field.
                    emitUiModel(
                        isPurchaseLoading = false,
                        setUriFile = insurancePurchase
                    )
                }
                is Result.Error -> { emitUiModel(
                    isPurchaseLoading = false,
                    insuranceError = result.errors
                )
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on the main dispatcher and tracks the tap under the PREVIEW label with the loaded type
     * name.
     */
    fun onClickFaq(faqId: String): Job = viewModelScope.launch(dispatcherProvider.main) {
        insurancesSender.send(
            InsurancesEvent.TrackTappedFAQ("PREVIEW",_insuranceType.name)
        )
        emitUiModel(faqData = faqId)
    }

    fun onClickPlan(insurancePlan: InsurancePlan): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // Overwrites the purchase id, so after any plan tap the reference names the plan
            // instead.
            purchaseReference = insurancePlan.id
            // Only the use case's result list is emitted; the stored plan list is not replaced by
            // it.
            emitUiModel(
                setInsurancePlans = getInsurancePlansWithItemSelectedUseCase.selectItemPlan(
                    insurancePlan,
                    _insurancePlans
                )
            )
        }
    }

    fun onClickSsnCertificate(ssnCertificateUrl: String) : Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // The download flag goes true here and false in the emission that carries the
            // certificate URI string.
            emitUiModel(isDownloadDocumentLoading = true)
            val certificateUri =
                getDocumentUriUseCase.getDocumentUri(ssnCertificateUrl).toString()
            emitUiModel(
                isDownloadDocumentLoading = false,
                ssnCertificateFile = certificateUri
            )
        }
    }

    /**
     * Every argument defaults to null; for example emitUiModel(faqData = id) yields a model whose
     * loading flags and other fields are all Event(null) and only faqData holds a value.
     */
    private suspend fun emitUiModel(
        isPurchaseLoading: Boolean? = null,
        isPurchaseForResultLoading: Boolean? = null,
        isDownloadDocumentLoading: Boolean? = null,
        setUriFile: InsurancePurchase? = null,
        ssnCertificateFile: String? = null,
        faqData: String? = null,
        setInsurancePlans: List<InsurancePlan>? = null,
        insuranceDetails: InsurancePurchase? = null,
        insuranceCoveredEvents: InsuranceCoveredEvents? = null,
        insuranceHiringRequirements: InsuranceHiringRequirements? = null,
        insuranceError: List<ServerError>? = null,
    ) {
        // LiveData.value may only be set on the main thread, and most callers run on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiModel.value =
                InsurancePurchaseUiModel(
                    isPurchaseLoading = Event(isPurchaseLoading),
                    isPurchaseForResultLoading = Event(isPurchaseForResultLoading),
                    isDownloadDocumentLoading = Event(isDownloadDocumentLoading),
                    setUriFile = Event(setUriFile),
                    ssnCertificateFile = Event(ssnCertificateFile),
                    faqData = Event(faqData),
                    setInsurancePlans = Event(setInsurancePlans),
                    insuranceDetails = Event(insuranceDetails),
                    insuranceCoveredEvents = Event(insuranceCoveredEvents),
                    insuranceHiringRequirements = Event(insuranceHiringRequirements),
                    insuranceError = Event(insuranceError))
        }
    }

    companion object {
    }

}
