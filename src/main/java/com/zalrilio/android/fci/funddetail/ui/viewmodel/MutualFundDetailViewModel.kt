/*
 * Drives a mutual fund detail screen: loadFundDetail fetches a fund by id on the computation
 * dispatcher, then publishes either the mapped detail or the server errors. All output goes
 * through updateUi, which replaces the whole LiveData state with a fresh snapshot. The invest flow
 * starts with checkIfShouldShowWarningProfile, which stores the fund that checkSignUp later reads.
 * Calling checkSignUp before any fund is stored emits nothing.
 */
package com.zalrilio.android.fci.funddetail.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.funddetail.data.repository.MutualFundRepository
import com.zalrilio.android.fci.funddetail.data.usecase.IsUserSignupBrokerUseCase
import com.zalrilio.android.fci.home.data.mapper.FundDetailMapper
import com.zalrilio.android.fci.home.model.FundDetailModel
import com.zalrilio.android.fci.recipedetail.data.usecase.ShouldShowProfileWarning
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MutualFundDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mutualFundRepository: MutualFundRepository,
    private val isUserSignupBrokerUseCase: IsUserSignupBrokerUseCase,
    private val shouldShowProfileWarning: ShouldShowProfileWarning,
    private val fciSender: FciSender,
    private val fundDetailMapper: FundDetailMapper
): ViewModel() {

    /**
     * Each emission carries all six slots; any slot not passed to updateUi holds an Event wrapping
     * null.
     */
    data class FundDetailUiModel(
        val showLoading: Event<Boolean?>,
        val showError: Event<List<ServerError>?>,
        val showDetail: Event<FundDetailModel?>,
        val showSignUp: Event<FundDetailModel?>,
        val showInvest: Event<FundDetailModel?>,
        val showWarningProfile: Event<NullModel?>
    )

    private val uiState = MutableLiveData<FundDetailUiModel>()
    /**
     * Written only by checkIfShouldShowWarningProfile, so checkSignUp always works on the last
     * fund passed there.
     */
    private var currentFundDetail: FundDetailModel? = null

    fun checkIfShouldShowWarningProfile(fundDetail: FundDetailModel) = viewModelScope.launch(dispatcherProvider.computation) {
        currentFundDetail = fundDetail
        // When the warning is shown, the sign-up check is skipped here; checkSignUp remains public
        // and reuses the stored fund when called later.
        if (shouldShowProfileWarning.shouldShow(fundDetail.allowedInvestorProfiles)) {
            updateUi(
                showWarningProfile = NullModel()
            )
        } else {
            // This starts a separate coroutine rather than running inline, so its result may
            // arrive after this launch has finished.
            checkSignUp()
        }
    }

    fun checkSignUp() = viewModelScope.launch(dispatcherProvider.computation) {
        // A null stored fund makes the whole check a no-op, with no UI update.
        currentFundDetail?.let { model ->
            if (isUserSignupBrokerUseCase.isUserSignedUpWithBroker()) {
                updateUi(
                    showInvest = model
                )
            } else {
                updateUi(
                    showSignUp = model
                )
            }
        }
    }

    fun loadFundDetail(fundId: String) = viewModelScope.launch (dispatcherProvider.computation) {
        // Loading is published before the fetch; the result update then sets showLoading to false
        // in the same snapshot as the detail or errors.
        showLoadingState()
        when (val result = mutualFundRepository.fetchFundDetail(fundId)) {
            is Result.Success -> {
                // The open is tracked only on success and before mapping, so a mapping failure
                // still leaves the event sent.
                fciSender.send(FciEvent.TrackFundDetailOpened(fundId))
                val model =
                    fundDetailMapper.toModel(result.data)
                updateUi(
                    showLoading = false,
                    showDetail = model
                )
            }

            is Result.Error -> {
                // Because a whole new state is built, showDetail here is an Event wrapping null.
                updateUi(
                    showLoading = false,
                    showError = result.errors
                )
            }
        }
    }

    fun getUiState(): LiveData<FundDetailUiModel> = uiState

    suspend fun showLoadingState() {
        updateUi(
            showLoading = true
        )
    }

    // Publishes a new UI state on the main dispatcher; fields left null carry no event.
    suspend fun updateUi(
        showLoading: Boolean? = null,
        showError: List<ServerError>? = null,
        showDetail: FundDetailModel? = null,
        showSignUp: FundDetailModel? = null,
        showInvest: FundDetailModel? = null,
        showWarningProfile: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        // LiveData.value may only be set on the main thread, which is why updateUi switches to the
        // main dispatcher.
        uiState.value = FundDetailUiModel(
            Event(showLoading),
            Event(showError),
            Event(showDetail),
            Event(showSignUp),
            Event(showInvest),
            Event(showWarningProfile)
        )
    }

}
