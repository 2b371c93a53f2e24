/*
 * Loads the subcategories for a business name on the computation dispatcher and hands them, mapped
 * into UI models, to the base view model's UI state. When a subcategory is chosen, it sends a
 * tracking event with the category id and title and then stores the choice in the shared in-memory
 * PymesRepository. `businessName` must be assigned before `fetchCategories` runs.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.category.domain.mapper.PymesCategoryMapper
import com.zalrilio.android.pymes_onboarding.category.domain.repository.PymesBusinessCategoryRepository
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesSubcategoryDto
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import kotlinx.coroutines.launch

class PymesSubCategoryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val businessCategoryRepository: PymesBusinessCategoryRepository,
    private val categoryMapper: PymesCategoryMapper,
    private val pymesRepository: PymesRepository,
    private val pymesSender: PymesSender
) : AbstractPymesCategoryViewModel(dispatcherProvider) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var businessName: String

    override fun fetchCategories() = viewModelScope.launch(dispatcherProvider.computation) {
        // When the repository returns null, updateUi is never called, so the previous UI state
        // stays as it was.
        businessCategoryRepository.findSubCategories(businessName)?.let {
            showCategories(it)
        }
    }

    override fun onNextStepShow(category: PymesCategoryModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            pymesSender.send(
                PymesEvent.TrackOnboardingSubcategory(
                    category.id,
                    category.title
                )
            )
            // This runs only after the tracking send returns, and the stored choice can be read
            // back through getSubCategory.
            pymesRepository.setSubCategory(category)
        }

    private suspend fun showCategories(categories: List<PymesSubcategoryDto>) {
        // Loading is switched off in the same update that delivers the mapped list.
        updateUi(
            showLoading = false,
            showCategories = categoryMapper.mapSubcategories(
                categories,
                R.string.l,
                R.string.k
            )
        )
    }
}
