/*
 * Describes one of three states: loading, a loaded list of category models, or a list of server
 * errors.
 */
package com.zalrilio.android.cedears.category.model

import com.zalrilio.android.core.models.ServerError

sealed class CedearsCategoryState {
    data object Loading : CedearsCategoryState()

    data class Success(val categories: List<CedearsCategoryModel>) : CedearsCategoryState()

    data class Error(val errors: List<ServerError>) : CedearsCategoryState()
}
