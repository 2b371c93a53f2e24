/*
 * Shows the startup PIN screen for a token taken from the navigation route, and gives the URL
 * pattern that can open it. Screen creates the screen's view model through Hilt, seeded with the
 * token, then hands the view model and the caller's callbacks to StartupPinScreen.
 */
package com.zalrilio.android.login.presentation.pin.first_pin_v2

import com.zalrilio.android.core.models.ServerError
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.core.util.asNavDeepLinks
import com.zalrilio.android.login.presentation.pin.first_pin_v2.view.StartupPinScreen
import com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel

object StartupPinRouter {

    @Composable
    fun Screen(
        token: String,
        onBackPress: () -> Unit,
        onForgotPin: (token: String, email: String?) -> Unit,
        onError: (errors: List<ServerError>) -> Unit
    ) {

        // The factory callback runs only when Hilt first creates this view model for the current
        // owner; if one already exists, it is reused and the token passed here is not applied
        // again.
        val viewModel = hiltViewModel<StartupPinViewModel, StartupPinViewModel.StartupPinViewModelFactory>(
            creationCallback = { factory -> factory.create(token) }
        )
        StartupPinScreen(viewModel, onBackPress, onForgotPin, onError)

    }

    /**
     * asNavDeepLinks converts the URL pattern, whose {token} segment matches the route argument,
     * into deep links for the navigation graph.
     */
    fun deepLinks() = "https://mobilebank.example/app/startup/login/{token}".asNavDeepLinks()
}
