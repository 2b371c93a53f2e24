/*
 * View model for the heading-business category picker. fetchCategories shows loading and asks the
 * repository for heading business options. On success it maps the groups into list items under a
 * header built from two string resources; on failure it forwards the server errors. When the user
 * continues, onNextStepShow sends a tracking event with the category title and stores the category
 * in PymesRepository.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.category.domain.mapper.PymesCategoryMapper
import com.zalrilio.android.pymes_onboarding.category.domain.repository.PymesBusinessCategoryRepository
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesBusinessCategoryGroupDto
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PymesHeadingBusinessViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: PymesCategoryMapper,
    private val repository: PymesBusinessCategoryRepository,
    private val pymesRepository: PymesRepository,
    private val pymesSender: PymesSender
) : AbstractPymesCategoryViewModel(dispatcherProvider) {

    override fun fetchCategories(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        // On Error, showErrors emits only showError, so that emission's showLoading wraps null
        // rather than false.
        when (val result = repository.getHeadingBusinessOptions()) {
            is Result.Success -> showCategories(result.data)
            is Result.Error -> showErrors(result.errors)
        }
    }

    /**
     * Runs as a separate coroutine, so the base onButtonClick emits showNextStep without waiting
     * for tracking or storage to finish.
     */
    override fun onNextStepShow(category: PymesCategoryModel): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            pymesSender.send(PymesEvent.TrackOnboardingCategory(category.title))
            pymesRepository.setHeadingBusinessCategory(category)
        }

    private suspend fun  showErrors(errors: List<ServerError>) {
        updateUi(showError = errors)
    }

    private suspend fun showCategories(business: List<PymesBusinessCategoryGroupDto>) {
        val categories = mapper.mapBusinessCategories(
            business = business,
            title = R.string.i,
            description = R.string.h
        )
        // Loading ends and the list appears in a single emission.
        updateUi(showLoading = false, showCategories = categories)
    }
}
