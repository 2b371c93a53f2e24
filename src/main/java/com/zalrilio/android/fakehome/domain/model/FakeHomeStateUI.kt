/*
 * Represents a screen state: loading, success with the landing UI model, or error with server
 * errors. Being sealed, a when over it can be exhaustive.
 */
package com.zalrilio.android.fakehome.domain.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.fakehome.ui.home.viewmodels.FakeLandingUiModel

sealed class FakeHomeStateUI {
    object Loading : FakeHomeStateUI()
    data class Success(
        val fakeLandingUiModel: FakeLandingUiModel
    ): FakeHomeStateUI()

    data class Error(
        val errors: List<ServerError>
    ): FakeHomeStateUI()
}
