/*
 * Gives the additional-card request entry three states: shown with a title resource, loading, or
 * hidden.
 */
package com.zalrilio.android.cards.creditcard.home.options.model

import androidx.annotation.StringRes

sealed interface RequestAdditionalCardUiState {

    /**
     * The free additional count defaults to null when none is given.
     */
    data class Success(
        @param:StringRes val requestAdditionalTitleRes: Int,
        val freeAdditionalCount: Int? = null,
    ) : RequestAdditionalCardUiState

    data object Loading : RequestAdditionalCardUiState
    data object DontShow : RequestAdditionalCardUiState
}
