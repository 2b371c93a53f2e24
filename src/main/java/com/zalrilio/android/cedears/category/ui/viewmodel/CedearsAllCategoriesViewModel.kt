/*
 * Loads the categories once, when the view model is built, and exposes the result as a state
 * stream that starts in Loading and then becomes Success or Error. The work runs in viewModelScope
 * on the computation dispatcher, so it stops when the view model is cleared.
 */
package com.zalrilio.android.cedears.category.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cedears.category.domain.usecase.GetCedearsCategoriesUseCase
import com.zalrilio.android.cedears.category.model.CedearsCategoryState
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CedearsAllCategoriesViewModel(
    private val getCedearsCategoriesUseCase: GetCedearsCategoriesUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    /**
     * Only this class writes here; getState hands observers the same flow, typed read-only.
     */
    private val state: MutableStateFlow<CedearsCategoryState> =
        MutableStateFlow(CedearsCategoryState.Loading)

    val getState: StateFlow<CedearsCategoryState>
        get() = state

    init {
        // Called once per instance, and nothing here retries, so a failed load stays in Error.
        getCedearsAllCategories()
    }

    private fun getCedearsAllCategories(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = getCedearsCategoriesUseCase.loadCategories(false)) {
            is Result.Error -> state.update {
                CedearsCategoryState.Error(
                    result.errors,
                )
            }

            is Result.Success -> state.update {
                CedearsCategoryState.Success(
                    result.data,
                )
            }
        }
    }
}
