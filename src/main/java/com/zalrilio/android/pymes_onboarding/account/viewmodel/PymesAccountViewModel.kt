/*
 * Loads the business account and drives the screen through one LiveData of UI models. createView
 * fetches the business on the computation dispatcher, and onSuccess stores it, then emits the
 * header, the option rows, loading off, and either hides the POS signup button or fetches its cost
 * to show it. Every emission goes through updateUi, which replaces the whole model on the main
 * dispatcher with each field wrapped in an Event, so fields not passed arrive as Events of null.
 * onClick depends on the business stored by onSuccess.
 */
package com.zalrilio.android.pymes_onboarding.account.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.formatWholeAmount
import com.zalrilio.android.pymes_onboarding.account.domain.dto.PymesBusinessDto
import com.zalrilio.android.pymes_onboarding.account.domain.mapper.PymesBusinessMapper
import com.zalrilio.android.pymes_onboarding.account.domain.repository.PymesAccountRepository
import com.zalrilio.android.pymes_onboarding.account.model.BusinessModel
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountHeaderModel
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountUiModel
import com.zalrilio.android.pymes_onboarding.account.option.PymesAccountOptionRegistry
import com.zalrilio.android.pymes_onboarding.posFtu.domain.PymesPosFtuRepository
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.CanCreateLinkButtonUseCaseDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesAccountViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesAccountRepository: PymesAccountRepository,
    private val pymesPosFtuRepository: PymesPosFtuRepository,
    private val businessMapper: PymesBusinessMapper,
    private val canCreateLinkButtonUseCase: CanCreateLinkButtonUseCaseDefault,
) : ViewModel() {

    /**
     * Holds only the latest model, since each updateUi call overwrites the previous value.
     */
    private val uiLiveData: MutableLiveData<PymesAccountUiModel> =
        MutableLiveData<PymesAccountUiModel>()
    val uiModel: LiveData<PymesAccountUiModel> = uiLiveData

    /**
     * Set only in onSuccess and read by onClick for BUSINESS_DATA, so it stays null until a fetch
     * succeeds.
     */
    private var businessDto: PymesBusinessDto? = null

    /**
     * An error hides the button and carries the server errors in the same model; Result variants
     * other than Success and Error emit nothing.
     */
    private suspend fun fetchPosCostAndShowButton() {
        when (val result = pymesPosFtuRepository.fetchPosCost()) {
            is Result.Success -> updateUi(showAltaPosButton = result.data.toLong().formatWholeAmount())
            is Result.Error -> updateUi(hideAltaPosButton = NullModel(), showServerErrors = result.errors)
            else -> Unit
        }
    }

    private suspend fun onSuccess(business: PymesBusinessDto) {
        businessDto = business
        val showHeader = PymesAccountHeaderModel(
            business.displayName,
            business.avatar.takeUnless { it.isNullOrBlank() },
        )
        updateUi(showHeader = showHeader)

        // Rows follow enum declaration order, and PAYMENT_LINKS is dropped when the use case
        // denies link creation.
        val rows = PymesAccountOptionRegistry.values().toMutableList()

        if (canCreateLinkButtonUseCase.canCreateLinkButton().not()) {
            rows.remove(PymesAccountOptionRegistry.PAYMENT_LINKS)
        }

        updateUi(showRows = rows)

        // Loading is switched off only after the header and rows have been emitted.
        updateUi(showLoading = false)
        // With a terminal already present, the cost request is skipped and the button is hidden.
        if (business.hasPosTerminal) {
            updateUi(hideAltaPosButton = NullModel())
        } else {
            fetchPosCostAndShowButton()
        }
    }

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showHeader: PymesAccountHeaderModel? = null,
        showRows: List<PymesAccountOptionRegistry>? = null,
        showAltaPosButton: String? = null,
        hideAltaPosButton: NullModel? = null,
        goToAltaPosScreen: String? = null,
        showCustomer: NullModel? = null,
        showBusinessData: BusinessModel? = null,
        showServerErrors: List<ServerError>? = null,
        openTerminosYCondiciones: Uri? = null,
        showPaymentLinks: NullModel? = null,
    ) {
        // Callers run on the computation dispatcher, but LiveData.value may only be set on the
        // main thread, hence the switch.
        withContext(dispatcherProvider.main) {
            // A fresh model is built per call, so it carries only what this call passed; the Uri
            // argument is delivered as openPdfChooser.
            uiLiveData.value = PymesAccountUiModel(
                showLoading = Event(showLoading),
                showHeader = Event(showHeader),
                showRows = Event(showRows),
                showAltaPosButton = Event(showAltaPosButton),
                hideAltaPosButton = Event(hideAltaPosButton),
                goToAltaPosScreen = Event(goToAltaPosScreen),
                serverErrors = Event(showServerErrors),
                openPdfChooser = Event(openTerminosYCondiciones),
                showCustomer = Event(showCustomer),
                showBusinessData = Event(showBusinessData),
                showPaymentLinks = Event(showPaymentLinks),
            )
        }
    }

    /**
     * Returns the Job so callers can wait on or cancel the load.
     */
    fun createView(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        when (val result = pymesAccountRepository.fetchBusiness()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Error -> updateUi(showServerErrors = result.errors)
            else -> Unit
        }
    }

    /**
     * The cost string is forwarded unchanged as the navigation argument.
     */
    fun onAltaPosButtonClick(posCost: String) = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(goToAltaPosScreen = posCost)
    }

    fun onClick(rowModel: PymesAccountOptionRegistry) = viewModelScope.launch(dispatcherProvider.computation) {
        when (rowModel) {
            // Maps the stored business, which is still null if this runs before a successful
            // fetch.
            PymesAccountOptionRegistry.BUSINESS_DATA -> updateUi(showBusinessData = businessMapper.toBusinessModel(businessDto))
            PymesAccountOptionRegistry.PAYMENT_LINKS -> updateUi(showPaymentLinks = NullModel())
            PymesAccountOptionRegistry.SUPPORT -> updateUi(showCustomer = NullModel())
            // Shows loading, then downloads the document as a Uri for the PDF chooser.
            PymesAccountOptionRegistry.COMMISSION -> {
                updateUi(showLoading = true)
                // The result carries loading off, so it is the last state: an inactive observer
                // still receives the PDF or the errors.
                when (val result = pymesAccountRepository.downloadTyC()) {
                    is Result.Success -> updateUi(showLoading = false, openTerminosYCondiciones = result.data)
                    is Result.Error -> updateUi(showLoading = false, showServerErrors = result.errors)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
