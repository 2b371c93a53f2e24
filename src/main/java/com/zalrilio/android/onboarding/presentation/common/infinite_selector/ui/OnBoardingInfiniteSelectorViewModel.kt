/*
 * Base view model for an onboarding step where the user picks one item from a searchable list and
 * submits it. Subclasses supply the initial model, the step index and the submit call. selectItem
 * and onSearchTextChanged edit the state flow, and submitSelection sends the chosen item and then
 * updates the user. The loading flag and the selection live in uiState, while errors, the
 * next-step signal and the no-selection index reach the screen as one-shot values on uiLiveData.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.InfiniteSelectorModel
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class OnBoardingInfiniteSelectorViewModel : ViewModel() {
    /**
     * Read on every submit and on every UI post, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatcherProvider: CoroutinesDispatcherProvider
    lateinit var updateUserUseCase: UpdateUserUseCase
    lateinit var sender: OnBoardingSender

    abstract val itemIndex: Int

    /**
     * Lazy, so createInitialModel runs on the first read; uiState below reads it during
     * construction, so that first read happens while the base class is being built.
     */
    private val _uiState: MutableStateFlow<InfiniteSelectorModel> by lazy {
        MutableStateFlow(createInitialModel())
    }

    protected val mutableUiState: MutableStateFlow<InfiniteSelectorModel>
        get() = _uiState
    abstract fun createInitialModel(): InfiniteSelectorModel
    val uiState: StateFlow<InfiniteSelectorModel> = mutableUiState.asStateFlow()

    private val _uiLiveData = MutableLiveData<OnBoardingInfiniteSelectorUiModel>()
    val uiLiveData: LiveData<OnBoardingInfiniteSelectorUiModel>
        get() = _uiLiveData

    abstract fun createScopeJob(): Job

    private suspend fun updateUser() {
        when (val response = updateUserUseCase.update()) {
            is Result.Success -> clearUiErrors()
            is Result.Error -> showErrors(response.errors)
        }
    }

    private suspend fun clearUiErrors() {
        mutableUiState.update { it.withLoading(false) }
        // An empty map, not null, fills showNextStep, which is how a successful submit and user
        // update reach the screen.
        updateUi(data = emptyMap())
    }

    /**
     * Switches to the main dispatcher because LiveData.value may only be set on the main thread.
     * Each call replaces the whole model, and fields left null are still posted as Event(null) or
     * a null index.
     */
    private suspend fun updateUi(
        errors: List<ServerError>? = null,
        data: Map<String, String>? = null,
        index: Int? = null
    ) = withContext(dispatcherProvider.main) {
        _uiLiveData.value = OnBoardingInfiniteSelectorUiModel(
            showErrors = Event(errors),
            showNextStep = Event(data),
            showNoItemSelected = index
        )
    }

    protected suspend fun showErrors(errors: List<ServerError>) {
        mutableUiState.update { it.withLoading(false) }
        updateUi(errors)
    }

    abstract suspend fun submitItem(selectedItem: SelectableItem): Result<*>

    fun selectItem(selectedItem: SelectableItem) {
        mutableUiState.update {
            it.withSelectedItem(selectedItem)
        }
    }

    /**
     * Runs on the computation dispatcher. Loading is set to true only once an item exists, and
     * both result branches set it back to false: success through updateUser's clearUiErrors,
     * failure through showErrors.
     */
    fun submitSelection() = viewModelScope.launch(dispatcherProvider.computation) {
        val selectedItem = mutableUiState.value.getState().selectedItemOrNull()
        if (selectedItem == null) {
            // With nothing selected, only the subclass's itemIndex is posted so the screen can
            // flag the step, and the state flow is left unchanged.
            updateUi(index = itemIndex)
            return@launch
        }
        mutableUiState.update { it.withLoading(true) }
        when (val response = submitItem(selectedItem)) {
            is Result.Success -> updateUser()
            is Result.Error -> showErrors(response.errors)
        }
    }

    fun onSearchTextChanged(newValue: String) {
        mutableUiState.update { it.withSearchQuery(newValue) }
    }
}
