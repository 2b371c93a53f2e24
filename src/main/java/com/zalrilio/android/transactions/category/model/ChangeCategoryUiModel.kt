/*
 * Screen state for the category picker; the view skips null fields, and the event carries the
 * category to return.
 */
package com.zalrilio.android.transactions.category.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class ChangeCategoryUiModel(
    val showLoading: Boolean?,
    val showError: List<ServerError>?,
    val onCategoryChange: Event<Category?>,
    val showCategories: List<CategoryItem>?
)
