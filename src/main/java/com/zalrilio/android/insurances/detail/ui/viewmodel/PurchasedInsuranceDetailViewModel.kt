/*
 * Backs the purchased insurance detail screen. It loads one insurance by certificate id, remembers
 * its type, sends tracking events and publishes state through a single LiveData of UI models.
 * Every emission builds a fresh model in which only the fields for that action are set and the
 * rest are null, each wrapped in its own Event. Each click handler except the SSN certificate one
 * reads the stored type, so getPurchasedInsuranceDetail must have succeeded first. Loading and URI
 * resolution run on the computation dispatcher, while emissions always hop to the main dispatcher.
 */
package com.zalrilio.android.insurances.detail.ui.viewmodel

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
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.detail.data.usecase.GetPurchasedInsuranceDetailUseCase
import com.zalrilio.android.insurances.detail.data.usecase.HasPolicyUseCase
import com.zalrilio.android.insurances.detail.model.AlertModel
import com.zalrilio.android.insurances.detail.model.InsuranceSupport
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetail
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetailUiModel
import com.zalrilio.android.insurances.tracking.InsurancesEvent
import com.zalrilio.android.insurances.tracking.InsurancesSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchasedInsuranceDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getPurchasedInsuranceDetailUseCase: GetPurchasedInsuranceDetailUseCase,
    private val hasPolicyUseCase: HasPolicyUseCase,
    private val getDocumentUriUseCase: GetDocumentUriUseCase,
    private val insurancesSender: InsurancesSender
) : ViewModel() {

    /**
     * Assigned only on a successful detail load. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why five of the click handlers depend on that
     * load having finished.
     */
    private lateinit var _insuranceType: InsuranceType

    private val uiModelLiveData = MutableLiveData<PurchasedInsuranceDetailUiModel>()
    val uiModel: LiveData<PurchasedInsuranceDetailUiModel>
        get() = uiModelLiveData

    /**
     * Builds a whole new model per call and does not merge it with the previous one. A call such
     * as emitUiModel(faq = "x") yields a model whose faq holds "x" and whose other ten fields hold
     * null. It switches to the main dispatcher because LiveData.value may only be set on the main
     * thread.
     */
    private suspend fun emitUiModel(
        showPurchasedInsuranceDetailLoading: Boolean? = null,
        showDownloadDocumentLoading: Boolean? = null,
        purchasedInsuranceDetail: PurchasedInsuranceDetail? = null,
        policyAlert: AlertModel? = null,
        policy: String? = null,
        callCenterNumber: String? = null,
        whatsAppNumber: String? = null,
        insuranceSupport: InsuranceSupport? = null,
        ssnCertificate: String? = null,
        faq: String? = null,
        errors: List<ServerError>? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelLiveData.value = PurchasedInsuranceDetailUiModel(
            Event(showPurchasedInsuranceDetailLoading),
            Event(showDownloadDocumentLoading),
            Event(purchasedInsuranceDetail),
            Event(policyAlert),
            Event(policy),
            Event(callCenterNumber),
            Event(whatsAppNumber),
            Event(insuranceSupport),
            Event(ssnCertificate),
            Event(faq),
            Event(errors)
        )
    }

    fun getPurchasedInsuranceDetail(certificateId: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Both branches set the detail loading flag to false. On success the model carries the
            // detail, and on error it carries the server error list.
            when (val result = getPurchasedInsuranceDetailUseCase.execute(certificateId)) {
                is Result.Success -> {
                    val purchasedInsuranceDetail = result.data
                    // Stored before the tracking call so that the open event and every later click
                    // event use the same type name.
                    _insuranceType = purchasedInsuranceDetail.insuranceType
                    insurancesSender.send(
                        InsurancesEvent.TrackOpenedInsuranceDetail(_insuranceType.name)
                    )
                    emitUiModel(
                        showPurchasedInsuranceDetailLoading = false,
                        purchasedInsuranceDetail = purchasedInsuranceDetail
                    )
                }
                is Result.Error -> emitUiModel(
                    showPurchasedInsuranceDetailLoading = false,
                    errors = result.errors
                )
            }
        }

    /**
     * Runs on main because it does no blocking work. It only tracks the tap and hands the number
     * to the view.
     */
    fun onClickCallCenter(callCenterNumber: String) =
        viewModelScope.launch(dispatcherProvider.main) {
            insurancesSender.send(
                InsurancesEvent.TrackTappedCallcenter(_insuranceType.name)
            )
            emitUiModel(callCenterNumber = callCenterNumber)
        }

    /**
     * The FAQ event also carries DETAIL_SOURCE as its source tag, along with the type name. The id
     * is forwarded unchanged in the model's faq field.
     */
    fun onClickFaq(faqId: String) = viewModelScope.launch(dispatcherProvider.main) {
        insurancesSender.send(
            InsurancesEvent.TrackTappedFAQ(DETAIL_SOURCE, _insuranceType.name)
        )
        emitUiModel(faq = faqId)
    }

    /**
     * Always emits download loading true before checking for the policy file. A later emission
     * that clears the flag follows either with an alert or with the resolved document URI.
     */
    fun onClickPolicy(policyFileUrl: String?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            insurancesSender.send(
                InsurancesEvent.TrackTappedDownloadPolicy(_insuranceType.name)
            )
            emitUiModel(showDownloadDocumentLoading = true)
            // When the use case reports no policy file, the user gets an alert built from two
            // string resources instead of a document.
            if (!hasPolicyUseCase.hasPolicyFile(policyFileUrl)) {
                val alertModel = AlertModel(
                    R.string.insurances_detail_uncompleted_flow_policy_fault_dialog_title,
                    R.string.insurances_detail_uncompleted_flow_policy_fault_dialog_content
                )
                emitUiModel(
                    showDownloadDocumentLoading = false,
                    policyAlert = alertModel
                )
            } else {
                // A document URI is resolved and emitted only when the URL is non-null. Its string
                // form becomes the model's policy value.
                policyFileUrl?.let {
                    val policyDocumentUri = getDocumentUriUseCase(it).toString()
                    emitUiModel(
                        showDownloadDocumentLoading = false,
                        policy = policyDocumentUri
                    )
                }
            }
        }

    fun onClickReport(insuranceSupport: InsuranceSupport) =
        viewModelScope.launch(dispatcherProvider.main) {
            insurancesSender.send(
                InsurancesEvent.TrackTappedReport(_insuranceType.name)
            )
            emitUiModel(insuranceSupport = insuranceSupport)
        }

    /**
     * Sends no tracking event and never reads _insuranceType, so it works even before the detail
     * has loaded.
     */
    fun onClickSsnCertificate(ssnCertificateUrl: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showDownloadDocumentLoading = true)
            val ssnCertificateDocumentUri =
                getDocumentUriUseCase(ssnCertificateUrl).toString()
            emitUiModel(
                showDownloadDocumentLoading = false,
                ssnCertificate = ssnCertificateDocumentUri
            )
        }

    /**
     * Emits the same insuranceSupport field that onClickReport emits. The two differ only in the
     * tracking event they send.
     */
    fun onClickUnsubscribe(insuranceSupport: InsuranceSupport) =
        viewModelScope.launch(dispatcherProvider.main) {
            insurancesSender.send(
                InsurancesEvent.TrackTappedUnsubscribe(_insuranceType.name)
            )
            emitUiModel(insuranceSupport = insuranceSupport)
        }

    fun onClickWhatsApp(whatsAppNumber: String) =
        viewModelScope.launch(dispatcherProvider.main) {
            insurancesSender.send(
                InsurancesEvent.TrackTappedWhatsapp(_insuranceType.name)
            )
            emitUiModel(whatsAppNumber = whatsAppNumber)
        }

    companion object {
        /**
         * Sent as the source argument of the FAQ tracking event.
         */
        private const val DETAIL_SOURCE = "DETAIL"
    }

}
