/*
 * Holds the time deposit home screen's UI state in a StateFlow and fills it from a loading pass
 * that sets Loading, fetches deposits, keeps only the active ones and ends in Empty, Success or
 * Error. Screens collect state and start a load with getTimeDeposits. showError sets a separate
 * errorState field, and trackTimeDepositCreation only forwards an analytics event.
 */
package com.zalrilio.time_deposit.home.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.time_deposit.analytics.TimeDepositAnalyticsSender
import com.zalrilio.time_deposit.analytics.TimeDepositEvent
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeModel
import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeState
import com.zalrilio.time_deposit.home.domain.usecase.FilterActiveTimeDepositsUseCase
import com.zalrilio.time_deposit.home.domain.usecase.GetListOfActiveTimeDepositsUseCase
import com.zalrilio.time_deposit.home.ui.model.TimeDepositHomeUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TimeDepositHomeViewModel(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getListOfMyTimeDepositsUseCase: GetListOfActiveTimeDepositsUseCase,
    private val filterActiveTimeDepositsUseCase: FilterActiveTimeDepositsUseCase,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val timeDepositAnalyticsSender: TimeDepositAnalyticsSender,
) : ViewModel() {
    private val uiStateFlow: MutableStateFlow<TimeDepositHomeUiModel> =
        MutableStateFlow(TimeDepositHomeUiModel())

    /**
     * Exposes the same flow under the read-only StateFlow type, so collectors observe every update
     * but cannot write through this reference.
     */
    val state: StateFlow<TimeDepositHomeUiModel> = uiStateFlow

    /**
     * Returns the launched Job so a caller can cancel or join the load; each call starts a new
     * coroutine that writes to the same flow.
     */
    fun getTimeDeposits(): Job =
        viewModelScope.launch(dispatcher.computation) {
            // Set before the fetch so collectors see Loading for as long as the use case runs;
            // update with copy changes only state and keeps errorState.
            uiStateFlow.update {
                it.copy(
                    state = TimeDepositHomeState.Loading,
                )
            }
            val result = getListOfMyTimeDepositsUseCase()
            when (result) {
                is Result.Success -> {
                    val activeTimeDeposits: List<TimeDepositHomeModel> =
                        filterActiveTimeDepositsUseCase.filterActive(
                            result.data,
                        )
                    withContext(dispatcher.main) {
                        // Either check empties the screen: three fetched deposits with none active
                        // still give Empty rather than a Success with an empty list.
                        if (activeTimeDeposits.isEmpty() || result.data.isEmpty()) {
                            uiStateFlow.update {
                                it.copy(
                                    state = TimeDepositHomeState.Empty,
                                )
                            }
                        } else {
                            uiStateFlow.update {
                                it.copy(
                                    state =
                                        TimeDepositHomeState.Success(
                                            activeTimeDeposits = activeTimeDeposits,
                                            isPremiumAccountUser = !isUserSubscribedUseCase.isUserSubscribed().isNullOrEmpty(),
                                        ),
                                )
                            }
                        }
                    }
                }

                is Result.Error -> {
                    // Written from the computation dispatcher without switching to main; update on
                    // a MutableStateFlow is atomic from any thread.
                    uiStateFlow.update {
                        it.copy(
                            state = TimeDepositHomeState.Error(result.errors),
                        )
                    }
                }
            }
        }

    /**
     * Sets errorState only and leaves the state value unchanged.
     */
    fun showError(message: String) {
        uiStateFlow.update {
            it.copy(
                errorState = TimeDepositErrorState.ErrorWithMessage(message),
            )
        }
    }

    fun trackTimeDepositCreation() {
        timeDepositAnalyticsSender.dispatch(
            TimeDepositEvent.TrackTimeDepositCreation,
        )
    }
}
