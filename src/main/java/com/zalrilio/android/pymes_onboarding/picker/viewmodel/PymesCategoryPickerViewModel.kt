/*
 * Drives the category picker screen through a single LiveData. fetchCategories loads options on
 * the computation dispatcher and publishes either the list or server errors. The screen records
 * the chosen option with setSelectedCategory, and onNextButtonClick stores and tracks it before
 * signalling the next view. setSelectedCategory must therefore run before onNextButtonClick. Every
 * update goes through updateUi, which switches to the main dispatcher and replaces the whole UI
 * model, wrapping each signal in an Event.
 */
package com.zalrilio.android.pymes_onboarding.picker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
import com.zalrilio.android.pymes_onboarding.picker.domain.repository.PymesCategoryRepository
import com.zalrilio.android.pymes_onboarding.picker.model.PymesCategoryOptionModel
import com.zalrilio.android.pymes_onboarding.picker.model.PymesCategoryPickerUiModel
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesCategoryPickerViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesRepository: PymesRepository,
    private val categoriesRepository: PymesCategoryRepository,
    private val pymesSender: PymesSender,
) : ViewModel() {

    /**
     * Only setSelectedCategory assigns this. If onNextButtonClick runs first, reading it throws an
     * uninitialized-property exception inside the launched coroutine.
     */
    private lateinit var currentCategory: PymesCategoryOptionModel
    private val uiState = MutableLiveData<PymesCategoryPickerUiModel>()
    val uiStateLiveData: LiveData<PymesCategoryPickerUiModel>
        get() = uiState

    private suspend fun showCategories(categories: List<PymesCategoryOptionModel>) {
        updateUi(categories = categories, showLoading = false)
    }

    private suspend fun showErrors(errors: List<ServerError>) {
        updateUi(errors = errors)
    }

    /**
     * Each emission is a full snapshot, and any argument left out becomes null. For example,
     * showErrors publishes null categories and an Event holding null for loading, so the earlier
     * list is not carried over.
     */
    private suspend fun updateUi(
        categories: List<PymesCategoryOptionModel>? = null,
        errors: List<ServerError>? = null,
        showInscriptionNumberView: NullModel? = null,
        showConfirmView: NullModel? = null,
        showLoading: Boolean? = null,
    ) {
        // LiveData.value may only be set on the main thread, so the code switches away from the
        // computation dispatcher that the callers run on.
        withContext(dispatcherProvider.main) {
            uiState.value = PymesCategoryPickerUiModel(
                categories,
                Event(errors),
                Event(showInscriptionNumberView),
                Event(showConfirmView),
                Event(showLoading),
            )
        }
    }

    fun fetchCategories() = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is signalled before the call. Only the success path clears it explicitly with
        // showLoading = false, while the error path sends an Event holding null.
        updateUi(showLoading = true)
        val result = categoriesRepository.fetchCategories()
        if (result is Result.Success) {
            showCategories(result.data)
        }
        else if (result is Result.Error) {
            showErrors(result.errors)
        }
    }

    fun setSelectedCategory(newCategory: PymesCategoryOptionModel) {
        currentCategory = newCategory
    }

    /*
    * Saves and tracks the chosen category, then asks for the inscription number when the category
    * needs documentation, otherwise clears any stored inscription number and shows the confirmation.
    * */
    fun onNextButtonClick() = viewModelScope.launch(dispatcherProvider.computation) {
        pymesRepository.setCategoryOption(currentCategory)
        // Tracking runs after the choice is stored and always sends an empty subtitle.
        pymesSender.send(
            PymesEvent.TrackOnboardingGrossIncomeCategory(
                type = currentCategory.id,
                title = currentCategory.title,
                subtitle = "",
                description = currentCategory.description,
                needsDocumentation = currentCategory.needDocumentation,
            ),
        )
        if (currentCategory.needDocumentation) updateUi(showInscriptionNumberView = NullModel())
        else {
            pymesRepository.clearInscriptionNumber()
            updateUi(showConfirmView = NullModel())
        }
    }
}
