/*
 * Loads mutual fund recipes from the repository and filters them by investor profile for the
 * recipe list screen. getRecipesList fetches on the computation dispatcher the first time, stores
 * the raw list in recipeList, and on later calls only reruns the mapper on that stored list.
 * Results, server errors and the empty state reach the screen through emitUiModel, which sets the
 * LiveData on the main dispatcher and replaces the whole state each time.
 */
package com.zalrilio.android.fci.recipe.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.recipe.data.dto.MutualFundsRecipes
import com.zalrilio.android.fci.recipe.data.mapper.RecipeMapper
import com.zalrilio.android.fci.recipe.data.repository.RecipesListRepository
import com.zalrilio.android.fci.recipe.model.RecipeModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeListViewModel(
    private val recipesListRepository: RecipesListRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val recipeMapper: RecipeMapper,
) : ViewModel() {

    /**
     * Stays null until a fetch succeeds; an error leaves it null, so the next call requests the
     * list again.
     */
    private var recipeList: List<MutualFundsRecipes>? = null
    private val mutableUiModel = MutableLiveData<RecipesListUiModel>()
    val uiModel: LiveData<RecipesListUiModel>
        get() = mutableUiModel

    /**
     * Loading and errors are wrapped in Event, and any argument left out becomes null or false
     * instead of keeping its earlier value.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showServerErrors: List<ServerError>? = null,
        showSuccess: List<RecipeModel>? = null,
        showEmptyState: Boolean = false,
    ) = withContext(dispatcherProvider.main) {
        mutableUiModel.value = RecipesListUiModel(
            Event(showLoading),
            Event(showServerErrors),
            showSuccess,
            showEmptyState,
        )
    }

    data class RecipesListUiModel(
        val showLoading: Event<Boolean?>,
        val showServerErrors: Event<List<ServerError>?>,
        val showSuccess: List<RecipeModel>?,
        val showEmptyState: Boolean,
    )

    fun getRecipesList(mutualFundUserProfileType: MutualFundUserProfileType) {
        viewModelScope.launch(dispatcherProvider.computation) {
            // Stored-list path: no request is made and showLoading stays null, so the loading
            // event carries no value.
            recipeList?.let { recipes ->
                val recipesByProfile = recipeMapper.mapRecipesForProfile(recipes, mutualFundUserProfileType)
                // The empty state follows the filtered list, e.g. five stored recipes with none
                // for this profile give an empty showSuccess and showEmptyState true.
                emitUiModel(
                    showSuccess = recipesByProfile,
                    showEmptyState = recipesByProfile.isEmpty(),
                )
            } ?: run {
                when (val response = recipesListRepository.fetchRecipes()) {
                    is Result.Success -> {
                        val recipeModels = response.data
                        // Stores the unfiltered list, so a later call with another profile type
                        // filters it without fetching.
                        recipeList = recipeModels
                        val recipesByProfile = recipeMapper.mapRecipesForProfile(recipeModels, mutualFundUserProfileType)
                        emitUiModel(
                            showLoading = false,
                            showSuccess = recipesByProfile,
                            showEmptyState = recipesByProfile.isEmpty(),
                        )
                    }
                    is Result.Error -> {
                        // On error showSuccess is null and showEmptyState is false, so the model
                        // holds no list alongside the errors.
                        emitUiModel(
                            showLoading = false,
                            showServerErrors = response.errors,
                        )
                    }
                }
            }
        }
    }
}
