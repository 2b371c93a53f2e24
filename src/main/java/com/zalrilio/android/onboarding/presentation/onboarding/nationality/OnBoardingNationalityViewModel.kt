/*
 * Runs the nationality step of onboarding on top of the shared infinite-selector view model. At
 * start it shows a loading state, fetches the nationalities, reloads the user, and then publishes
 * a success state with the list and the user's stored nationality preselected. A failed fetch goes
 * to showErrors. On submit it first sends a tracking event, then saves the choice either locally
 * or through the update use case, depending on the remote flag.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.nationality

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder
import com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality.FetchNationalityUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality.UpdateNationalityUseCase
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

class OnBoardingNationalityViewModel(
    private val fetchCountriesUseCase: FetchNationalityUseCase,
    private val updateNationalityUseCase: UpdateNationalityUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val isNewOnBoardingOnUseCase: IsNewOnBoardingOnUseCase,
    private val personInputHolder: PersonInputHolder,
) : OnBoardingInfiniteSelectorViewModel() {

    override val itemIndex: Int = R.string.x2

    override fun createInitialModel(): InfiniteSelectorModel {
        return InfiniteSelectorModel(
            icon = R.drawable.y,
            title = R.string.y2,
            description = R.string.w2,
        )
    }

    /**
     * The Loading update is made before the fetch, so the screen shows progress while the call is
     * pending.
     */
    override fun createScopeJob(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        mutableUiState.update { model ->
            model.withState(InfiniteSelectorState.Loading)
        }

        when (val result = fetchCountriesUseCase.fetchNationalities()) {
            is Result.Success -> {
                @Suppress("UNCHECKED_CAST")
                onFetchCountriesSuccess(result.data as List<SelectableItem>)
            }

            is Result.Error -> {
                showErrors(result.errors)
            }
        }
    }

    private suspend fun onFetchCountriesSuccess(nationalities: List<SelectableItem>) {
        // With forceUpdate set, the user is loaded fresh. If data is null, user is null and
        // nothing is preselected.
        val user = getUserUseCase.getUser(forceUpdate = true).data
        mutableUiState.update { model ->
            model.withState(
                InfiniteSelectorState.Success(
                    items = nationalities,
                    buttonTitle = R.string.v2,
                ).apply {
                    // Preselect the item matching the user's stored value
                    nationalities.firstOrNull { it.value == user?.person?.nationality }?.let { setSelectedItem(it) }
                },
            )
        }
    }

    override suspend fun submitItem(selectedItem: SelectableItem): Result<*> {
        sender.send(OnBoardingEvent.TrackUserTappedNationality)
        // When the flag is off, the item's id is kept in the holder and a Success carrying
        // NullModel is returned. When it is on, the item's value is sent and the update's result
        // is returned.
        return if (!isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
            personInputHolder.setNationality(selectedItem.id)
            Result.Success(NullModel())
        } else {
            updateNationalityUseCase.updateNationality(selectedItem.value)
        }
    }
}
