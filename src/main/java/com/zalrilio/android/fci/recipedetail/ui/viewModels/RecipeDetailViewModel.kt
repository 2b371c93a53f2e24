/*
 * Loads a mutual-fund recipe by id, keeps the raw recipe, and publishes a UI model to LiveData at
 * each state change. Work runs on the computation dispatcher, and state is written on the main
 * dispatcher. getRecipeDetail has to succeed before the two check methods have a recipe to use.
 * Each emission builds a whole new model, so fields left out, including the earlier success model,
 * come back null.
 */
package com.zalrilio.android.fci.recipedetail.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.funddetail.data.usecase.IsUserSignupBrokerUseCase
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.recipedetail.data.mapper.RecipeMapper
import com.zalrilio.android.fci.recipedetail.data.repository.RecipeDetailRepository
import com.zalrilio.android.fci.recipedetail.data.usecase.ShouldShowProfileWarning
import com.zalrilio.android.fci.recipedetail.model.RecipeDetailModel
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val recipeDetailRepository: RecipeDetailRepository,
    private val isUserSignupBrokerUseCase: IsUserSignupBrokerUseCase,
    private val mapper: RecipeMapper,
    private val shouldShowProfileWarning: ShouldShowProfileWarning,
    private val fciSender: FciSender,
) : ViewModel() {

    /**
     * Set only when a fetch succeeds and read by both check methods; it stays null until then.
     */
    private var recipe: MutualFundsRecipe? = null

    /**
     * Every field except showSuccess is wrapped in Event, and showSuccess is a plain nullable
     * value.
     */
    data class RecipesDetailUiModel(
        val showLoading: Event<Boolean?>,
        val showServerErrors: Event<List<ServerError>?>,
        val showSuccess: RecipeDetailModel?,
        val showSignUp: Event<MutualFundsRecipe?>,
        val showInvest: Event<MutualFundsRecipe?>,
        val showWarningProfile: Event<NullModel?>,
    )

    private val mutableUiState = MutableLiveData<RecipesDetailUiModel>()
    val uiState: LiveData<RecipesDetailUiModel> = mutableUiState

    /**
     * Arguments not passed default to null. For example, emitUiModel(showInvest = recipe) gives
     * showSuccess null and Event(null) for loading, errors, sign-up and warning.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showServerErrors: List<ServerError>? = null,
        showSuccess: RecipeDetailModel? = null,
        showSignUp: MutualFundsRecipe? = null,
        showInvest: MutualFundsRecipe? = null,
        showWarningProfile: NullModel? = null,
    ) {
        // The callers run on the computation dispatcher, so the value is set after switching to
        // main.
        withContext(dispatcherProvider.main) {
            mutableUiState.value = RecipesDetailUiModel(
                showLoading = Event(showLoading),
                showServerErrors = Event(showServerErrors),
                showSuccess = showSuccess,
                showSignUp = Event(showSignUp),
                showInvest = Event(showInvest),
                showWarningProfile = Event(showWarningProfile)
            )
        }
    }

    /**
     * The profile warning wins. The sign-up check runs, in its own coroutine, only when shouldShow
     * returns false.
     */
    fun checkIfShouldShowWarningProfile() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // With no recipe loaded, nothing is emitted.
            recipe?.let {
                if (shouldShowProfileWarning.shouldShow(it.allowedInvestorProfiles)) {
                    emitUiModel(showWarningProfile = NullModel())
                } else {
                    checkSignUp()
                }
            }
        }

    fun checkSignUp() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // If recipe is still null, the emitted Event carries null.
            if (isUserSignupBrokerUseCase.isUserSignedUpWithBroker()) {
                emitUiModel(showInvest = recipe)
            } else {
                emitUiModel(showSignUp = recipe)
            }
        }

    fun getRecipeDetail(recipeId: String) {
        viewModelScope.launch(dispatcherProvider.computation) {
            // Loading is shown before the repository call.
            emitUiModel(showLoading = true)
            val result = recipeDetailRepository.fetchRecipeDetail(recipeId = recipeId)
            when (result) {
                is Result.Success -> {
                    // Tracking is sent only on success, before the state is updated.
                    fciSender.send(FciEvent.TrackRecipeDetailOpened(recipeId))
                    // The recipe is stored before mapping, so later checks use the raw data.
                    recipe = result.data
                    val mappedData = mapper.toRecipeDetailModel(result.data)
                    emitUiModel(showLoading = false, showSuccess = mappedData)
                }

                is Result.Error -> {
                    // On error, the stored recipe is left as it was.
                    emitUiModel(showLoading = false, showServerErrors = result.errors)
                }
            }
        }
    }
}
