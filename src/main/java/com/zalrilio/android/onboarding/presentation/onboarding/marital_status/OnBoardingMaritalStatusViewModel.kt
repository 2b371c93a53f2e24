/*
 * Shows the marital status options in an infinite selector and saves the user's choice.
 * createScopeJob publishes Loading, fetches the statuses, then fetches the user and publishes
 * Success with the matching item preselected; fetch errors go to showErrors instead. submitItem
 * sends a tracking event and then saves the choice by one of two paths, chosen by a feature flag
 * each time it is called.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.marital_status

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder
import com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status.FetchMaritalStatusesUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status.UpdateMaritalStatusUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.InfiniteSelectorModel
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.InfiniteSelectorState
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorViewModel
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnBoardingMaritalStatusViewModel(
    private val fetchMaritalStatusesUseCase: FetchMaritalStatusesUseCase,
    private val updateMaritalStatusUseCase: UpdateMaritalStatusUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val isNewOnBoardingOnUseCase: IsNewOnBoardingOnUseCase,
    private val personInputHolder: PersonInputHolder
) : OnBoardingInfiniteSelectorViewModel() {

    override val itemIndex: Int = R.string.t2

    override fun createInitialModel() = InfiniteSelectorModel(
        R.drawable.w,
        R.string.u2,
        R.string.s2
    )

    /**
     * Runs on the computation dispatcher. Loading is published before the fetch so the screen
     * shows progress until a result replaces it.
     */
    override fun createScopeJob(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        mutableUiState.update {
            it.withState(InfiniteSelectorState.Loading)
        }
        // On Error no item list is published; the errors are handed to showErrors.
        when (val result = fetchMaritalStatusesUseCase.fetchMaritalStatuses()) {
            is Result.Success -> onFetchMaritalStatusesSuccess(result.data as List<SelectableItem>)
            is Result.Error -> showErrors(result.errors)
        }
    }

    private suspend fun onFetchMaritalStatusesSuccess(items: List<SelectableItem>) {
        // forceUpdate = true asks for a fresh user. If the data or its person is null, each item's
        // value is compared against null.
        val userSelection = getUserUseCase.getUser(forceUpdate = true)
        mutableUiState.update {
            // Preselect the item matching the user's stored value, if any
            val selectedItem = items.find { item -> item.value == userSelection.data?.person?.maritalStatus }
            // The selection is set on the Success state before it is published, so the
            // preselection arrives in the same update. With no match, nothing is selected.
            it.withState(InfiniteSelectorState.Success(items, R.string.r2).apply {
                selectedItem?.let { item -> setSelectedItem(item) }
            })
        }
    }

    override suspend fun submitItem(selectedItem: SelectableItem): Result<*> {
        // Sent before either branch, so a tap is tracked even when saving then fails.
        sender.send(OnBoardingEvent.TrackUserTappedMaritalStatus)
        // With the flag on, the item's value goes through the update use case and that Result is
        // returned.
        return if (isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
            updateMaritalStatusUseCase.updateMaritalStatus(selectedItem.value)
        } else {
            // This path stores the item's id, not its value, and reports success without a remote
            // call.
            personInputHolder.setMaritalStatus(selectedItem.id)
            Result.Success(NullModel())
        }
    }
}
