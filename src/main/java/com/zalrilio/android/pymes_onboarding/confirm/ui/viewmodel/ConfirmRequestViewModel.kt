/*
 * Builds the onboarding confirmation screen from data stored in PymesRepository and submits it.
 * emitUiModel reads the stored values, turns them into display rows, fills the payload in
 * businessInformationPostData and publishes the result. onNextButtonClick later posts that payload
 * with pendingRequestId and publishes either a request state or server errors. Every update
 * replaces the whole ConfirmRequestUiModel on the main dispatcher, so only the events passed to
 * that call are set. emitUiModel must have completed before onNextButtonClick runs, because the
 * payload is only assigned there.
 */
package com.zalrilio.android.pymes_onboarding.confirm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.BusinessInformationPostData
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.GrossIncomeCategory
import com.zalrilio.android.pymes_onboarding.confirm.domain.repository.PymesInformationRepository
import com.zalrilio.android.pymes_onboarding.confirm.model.ConfirmRequestUiModel
import com.zalrilio.android.pymes_onboarding.confirm.model.InfoUiModel
import com.zalrilio.android.pymes_onboarding.confirm.model.ItemDetail
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmRequestViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesRepository: PymesRepository,
    private val pymesInformationRepository: PymesInformationRepository,
    private val pymesSender: PymesSender
) : ViewModel() {

    /**
     * Holds only the latest model; nothing from earlier updates is merged into the new one.
     */
    private val uiLiveData = MutableLiveData<ConfirmRequestUiModel>()
    /**
     * Stays empty unless createInfoUiModel found an avatar URI, which is then sent as the second
     * argument of postInformation.
     */
    private var pendingRequestId = ""

    val uiLivedata: LiveData<ConfirmRequestUiModel>
        get() = uiLiveData

    /**
     * Reading this before createInfoUiModel has run throws UninitializedPropertyAccessException,
     * which is what the call order guards against.
     */
    lateinit var businessInformationPostData: BusinessInformationPostData

    /**
     * Emits two models in turn: first only button loading on, then both loading flags off together
     * with the info model.
     */
    fun emitUiModel() = viewModelScope.launch(dispatcherProvider.computation) {
        showSubmitting()
        updateUi(
            showButtonLoading = Event(false),
            showLoading = Event(false),
            showInfoSuccess = Event(createInfoUiModel())
        )
    }

    /**
     * Missing data falls back: the name and inscription number become empty strings and the
     * address becomes a default Address. Null categories give null row values and, in the payload,
     * empty ids.
     */
    private suspend fun createInfoUiModel(): InfoUiModel {
        val avatarUri = pymesRepository.getAvatarUri()
        val fantasyName = pymesRepository.getFantasyName().orEmpty()
        val address = pymesRepository.getAddress() ?: Address()
        val headingBusinessCategory = pymesRepository.getHeadingBusinessCategory()
        val categoryOption = pymesRepository.getCategoryOption()
        val subCategory = pymesRepository.getSubCategory()
        val inscriptionNumber = pymesRepository.getInscriptionNumber().orEmpty()

        val infoList = arrayOf(
            ItemDetail(R.string.your_address, address.formatMultiline()),
            ItemDetail(R.string.heading_business, headingBusinessCategory?.title),
            ItemDetail(R.string.category, categoryOption?.title),
            ItemDetail(R.string.inscription_number, inscriptionNumber)
        ).toMutableList()

        // The inscription number row is the last one; drop it when there is no number
        if (inscriptionNumber.isEmpty()) {
            infoList.remove(infoList.last())
        }

        // A null URI leaves the previous value, which is empty on the first run.
        avatarUri?.let {
            pendingRequestId = it
        }

        // For example, a category option with id "A" and no subcategory gives a type of "A" and an
        // empty businessCategoryId.
        businessInformationPostData = BusinessInformationPostData(
            grossIncomeCategory = GrossIncomeCategory(
                inscriptionNumber = inscriptionNumber,
                type = categoryOption?.id.orEmpty()
            ),
            displayName = fantasyName,
            address = AddressInput.fromAddress(address),
            businessCategoryId = subCategory?.id.orEmpty()
        )
        return InfoUiModel(
            showAvatar = avatarUri,
            showName = fantasyName,
            listItems = infoList
        )
    }

    /**
     * Shows full-screen loading, then posts; no check stops a second click from posting again.
     */
    fun onNextButtonClick() = viewModelScope.launch(dispatcherProvider.computation) {
        showLoading()
        postBusinessInformation()
    }

    /**
     * On success the review-confirmed event is tracked before the screen learns of the result;
     * both branches turn loading off in the same update as their outcome.
     */
    private suspend fun postBusinessInformation() {
        val result =
            pymesInformationRepository.postInformation(businessInformationPostData, pendingRequestId)
        when (result) {
            is Result.Success -> {
                pymesSender.send(PymesEvent.TrackOBPymesReviewConfirmed)
                updateUi(
                    showLoading = Event(false),
                    showRequestState = Event(NullModel())
                )
            }
            is Result.Error -> updateUi(showLoading = Event(false), showError = Event(result.errors))
        }
    }

    private suspend fun showLoading() {
        updateUi(showLoading = Event(true))
    }

    private suspend fun showSubmitting() {
        updateUi(showButtonLoading = Event(true))
    }

    /**
     * Every parameter defaults to null, so a call such as updateUi(showLoading = Event(true))
     * clears the error, request state and info events in the emitted model. The switch to main is
     * needed because LiveData.value may only be set on the main thread.
     */
    private suspend fun updateUi(
        showButtonLoading: Event<Boolean>? = null,
        showLoading: Event<Boolean>? = null,
        showError: Event<List<ServerError>>? = null,
        showRequestState: Event<NullModel>? = null,
        showInfoSuccess: Event<InfoUiModel>? = null

    ) {
        withContext(dispatcherProvider.main) {
            uiLiveData.value = ConfirmRequestUiModel(
                showButtonLoading = showButtonLoading,
                showLoading = showLoading,
                showError = showError,
                showRequestState = showRequestState,
                showInfoSuccess = showInfoSuccess
            )
        }
    }
}
