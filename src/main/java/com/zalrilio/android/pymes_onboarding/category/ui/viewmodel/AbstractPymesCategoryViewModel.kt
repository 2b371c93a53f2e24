/*
 * Shared state for category pickers: remembers the chosen category and publishes every change as a
 * new PymesCategoryUiModel on uiState. setCategory stores the choice and echoes it back.
 * onButtonClick either calls the subclass's onNextStepShow and emits showNextStep, or emits the
 * unselected-category error if nothing was set. Subclasses load data in fetchCategories and report
 * through updateUi.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbstractPymesCategoryViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider) :
    ViewModel() {

    /**
     * Reads mutableUiState through the getter at access time, so declaring it before the backing
     * field causes no initialization problem.
     */
    val uiState: LiveData<PymesCategoryUiModel>
        get() = mutableUiState
    private val mutableUiState = MutableLiveData<PymesCategoryUiModel>()
    /**
     * Written and read inside coroutines on the computation dispatcher; it stays null until
     * setCategory has run.
     */
    private var selectedCategory: PymesCategoryModel? = null


    abstract fun fetchCategories(): Any

    abstract fun onNextStepShow(category: PymesCategoryModel): Any

    // Continues with the selected category, or reports that none was chosen
    open fun onButtonClick(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        selectedCategory?.let {
            onNextStepShow(it)
            updateUi(showNextStep = it)
        } ?: updateUi(showUnselectedCategoryError = R.string.m)
    }

    open fun setCategory(selectedCategory: PymesCategoryModel): Job = viewModelScope.launch(dispatcherProvider.computation) {
        this@AbstractPymesCategoryViewModel.selectedCategory = selectedCategory
        updateUi(updateSelectedCategory = selectedCategory)
    }

    /**
     * Every call replaces the whole state: arguments left null become Events wrapping null, so
     * each emission carries only the fields passed to that call.
     */
    suspend fun updateUi(
        showLoading: Boolean? = null,
        showError: List<ServerError>? = null,
        showCategories: List<PymesCategoryItem>? = null,
        updateSelectedCategory: PymesCategoryModel? = null,
        showNextStep: PymesCategoryModel? = null,
        showUnselectedCategoryError: Int? = null,
    ) {
        // LiveData.value may only be set on the main thread, hence the switch before assigning.
        withContext(dispatcherProvider.main) {
            mutableUiState.value = PymesCategoryUiModel(
                showLoading = Event(showLoading),
                showError = Event(showError),
                showCategories = Event(showCategories),
                updateSelectedCategory = Event(updateSelectedCategory),
                showNextStep = Event(showNextStep),
                showUnselectedCategoryError = showUnselectedCategoryError
            )
        }
    }

}
