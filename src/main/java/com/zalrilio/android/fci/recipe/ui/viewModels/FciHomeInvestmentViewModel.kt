/*
 * Builds the single UI state for the investment home screen from the stored investor profile, the
 * profiles tooltip flag and the recipes switch. init gathers these on the computation dispatcher,
 * and changeFilter emits a new filter selection. Both go through emitUiModel, which moves to the
 * main dispatcher and replaces the whole state, so values set by one call are not kept by the
 * next.
 */
package com.zalrilio.android.fci.recipe.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import com.zalrilio.android.fci.home.data.usecase.SetTooltipShownUseCase
import com.zalrilio.android.fci.home.data.usecase.ShouldShowProfilesTooltipUseCase
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.recipe.model.DecoratedUserProfile
import com.zalrilio.android.fci.recipedetail.model.RecipeType
import com.zalrilio.android.fci.usecase.IsFciRecipesEnabledUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FciHomeInvestmentViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val homeRepository: FciHomeRepository,
    private val shouldShowProfilesTooltipUseCase: ShouldShowProfilesTooltipUseCase,
    private val setTooltipShownUseCase: SetTooltipShownUseCase,
    private val isFciRecipesEnabledUseCase: IsFciRecipesEnabledUseCase,
) : ViewModel() {

    private val mutableUiModel = MutableLiveData<HomeInvestmentUiModel>()
    val uiModel: LiveData<HomeInvestmentUiModel>
        get() = mutableUiModel

    /**
     * Every call builds a fresh model, and any argument left out becomes null or false rather than
     * keeping the previous value; switching to the main dispatcher is needed because
     * LiveData.value may only be set on the main thread.
     */
    private suspend fun emitUiModel(
        showUserProfileType: MutualFundUserProfileType? = null,
        newUserProfileTypeSelected: MutualFundUserProfileType? = null,
        shouldShowTooltip: Boolean = false,
        showTabWithRecipes: Boolean? = null,
    ) = withContext(dispatcherProvider.main) {
        mutableUiModel.value = HomeInvestmentUiModel(
            Event(DecoratedUserProfile(showUserProfileType, shouldShowTooltip)),
            newUserProfileTypeSelected,
            showTabWithRecipes,
        )
    }

    /**
     * Converts the type by its constant name through fromName; the state it emits has no profile
     * to show, no tooltip and a null recipes-tab flag, so only the selection carries data.
     */
    fun changeFilter(recipeType: RecipeType) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(newUserProfileTypeSelected = MutualFundUserProfileType.fromName(recipeType.name))
    }

    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        // Without a stored profile nothing is emitted and the observer keeps whatever state it
        // had.
        val type = homeRepository.getProfile()?.type ?: return@launch
        val shouldShowTooltip = if (!shouldShowProfilesTooltipUseCase.shouldShow()) {
            false
        } else {
            // The tooltip is marked as shown before the state is emitted, in the same pass that
            // decides to show it.
            setTooltipShownUseCase.markTooltipShown()
            true
        }
        val showTabWithRecipes = isFciRecipesEnabledUseCase.isRecipesEnabled().toBoolean()
        // The same profile type fills both the profile to show and the selected filter.
        emitUiModel(type, type, shouldShowTooltip, showTabWithRecipes)
    }

    /**
     * Only the profile and tooltip flag are wrapped in Event; the selection and tab flag are plain
     * values.
     */
    data class HomeInvestmentUiModel(
        val showUserProfileType: Event<DecoratedUserProfile>,
        val newUserProfileTypeSelected: MutualFundUserProfileType?,
        val showTabWithRecipes: Boolean?,
    )
}
