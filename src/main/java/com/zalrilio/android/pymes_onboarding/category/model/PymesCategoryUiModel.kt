/*
 * Screen state for the category flow: Event wrappers for loading, errors, list rows, a changed
 * selection and moving to the next step, plus a plain nullable Int for the unselected-category
 * error.
 */
package com.zalrilio.android.pymes_onboarding.category.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PymesCategoryUiModel(
    val showLoading: Event<Boolean?>,
    val showError: Event<List<ServerError>?>,
    val showCategories: Event<List<PymesCategoryItem>?>,
    val updateSelectedCategory: Event<PymesCategoryModel?>,
    val showNextStep: Event<PymesCategoryModel?>,
    val showUnselectedCategoryError: Int?,
)
