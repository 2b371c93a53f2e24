/*
 * Builds the navigation route for the ATM recovery screen and renders that screen with a
 * Hilt-provided view model, the given data and the callbacks.
 */
package com.zalrilio.android.recover_selfie.v2.ui.atm

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData

object AtmRecoverRouter {
    /**
     * The data appears in the route in its toNavString form after a fixed prefix.
     */
    fun route(data: AtmRecoverData) = "atmRecoverScreen/${data.toNavString()}"

    @Composable
    fun Screen(
        data: AtmRecoverData,
        onError: (ServerError) -> Unit,
        onBackPress: () -> Unit,
    ) {
        val model: AtmRecoverViewModel = hiltViewModel()
        AtmRecoverScreen(model, data, onError, onBackPress)
    }
}
