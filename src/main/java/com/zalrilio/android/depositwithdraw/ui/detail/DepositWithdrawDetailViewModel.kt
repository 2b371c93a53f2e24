/*
 * Drives a deposit/withdraw detail screen through four independent StateFlows: screen state, ATM
 * service types, Google Play Services availability and card state. Each public action asks one use
 * case for a fresh value and replaces the current value of its flow. The getters expose the flows
 * as StateFlow. Nothing is fetched on construction, so collectors see the initial values below
 * until the screen calls the matching action.
 */
package com.zalrilio.android.depositwithdraw.ui.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.cards.domain.CheckUserHasCardsPaused
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.depositwithdraw.domain.models.AtmServiceTypeModel
import com.zalrilio.android.depositwithdraw.domain.models.CardState
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawDetailState
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.domain.models.GoogleMapsServiceResponse
import com.zalrilio.android.depositwithdraw.domain.usecases.CheckForGooglePlayServicesUseCase
import com.zalrilio.android.depositwithdraw.domain.usecases.GetAtmServiceTypesUseCase
import com.zalrilio.android.depositwithdraw.domain.usecases.SetStatesOfScreenUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DepositWithdrawDetailViewModel(private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider, private val setStatesOfScreenUseCase: SetStatesOfScreenUseCase, private val checkForGooglePlayServicesUseCase: CheckForGooglePlayServicesUseCase, private val getAtmServiceTypesUseCase: GetAtmServiceTypesUseCase, private val checkUserHasCardsPausedUseCase: CheckUserHasCardsPaused) : ViewModel() {
    /**
     * Stays Loading until the first getStatesOfScreen call completes.
     */
    private val detailStateFlow = MutableStateFlow<DepositWithdrawDetailState>(DepositWithdrawDetailState.Loading)
    private val atmServiceTypesFlow = MutableStateFlow(emptyList<AtmServiceTypeModel?>())
    private val mapsServiceResponseFlow = MutableStateFlow<GoogleMapsServiceResponse>(GoogleMapsServiceResponse.Success)
    /**
     * Defaults to ActivatedCard, so before checkIfUserHasPausedCards finishes the screen cannot
     * tell an unchecked card from an activated one.
     */
    private val cardStateFlow = MutableStateFlow<CardState>(CardState.ActivatedCard)

    fun checkIfUserHasPausedCards() = viewModelScope.launch {
        cardStateFlow.update {
            // An Error result becomes CardError carrying its errors; Success(true) becomes
            // PausedCard and Success(false) becomes ActivatedCard.
            when (val hasPausedCardResult = checkUserHasCardsPausedUseCase()) {
                is Result.Error -> CardState.CardError(hasPausedCardResult.errors)
                is Result.Success -> {
                    val hasPausedCards = hasPausedCardResult.data
                    if (hasPausedCards) {
                        CardState.PausedCard
                    } else {
                        CardState.ActivatedCard
                    }
                }
            }
        }
    }

    /**
     * Runs at once on the caller's thread with no coroutine, because it needs the activity passed
     * in.
     */
    fun checkGooglePlayServices(activity: FragmentActivity) = mapsServiceResponseFlow.update {
        checkForGooglePlayServicesUseCase.checkAvailability(activity)
    }

    /**
     * Uses the computation dispatcher. If this is called again, each launch overwrites the list,
     * so whichever finishes last wins.
     */
    fun getAtmServiceTypes() = viewModelScope.launch(coroutinesDispatcherProvider.computation) {
        atmServiceTypesFlow.update {
            getAtmServiceTypesUseCase.getAtmServiceTypes()
        }
    }

    fun getDetailState() = detailStateFlow.asStateFlow()
    fun getMapsServiceResponse() = mapsServiceResponseFlow.asStateFlow()
    fun getAtmServiceTypesState(): StateFlow<List<AtmServiceTypeModel?>> = atmServiceTypesFlow

    /**
     * اعمال جزئیات برای صفحه
     * @param dwOption گزینه واریز یا برداشت
     */
    fun getStatesOfScreen(dwOption: DepositWithdrawOption) = viewModelScope.launch(coroutinesDispatcherProvider.computation) {
        // The previous state is ignored, so with overlapping calls for different options the last
        // to finish decides the screen state.
        detailStateFlow.update {
            setStatesOfScreenUseCase.getScreenState(dwOption)
        }
    }

    fun getCardState(): StateFlow<CardState> = cardStateFlow
}
