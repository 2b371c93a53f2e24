/*
 * Composable entry point for the email input step: it gets the screen's view model from Hilt and
 * passes it, with the caller's three callbacks, to InputEmailScreen.
 */
package com.zalrilio.android.landing.ui.startup.input_email.router

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.zalrilio.android.landing.ui.startup.input_email.view.InputEmailScreen
import com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel

object InputEmailRouter {
    @Composable
    fun Screen(
        onEmailSent: (email: String) -> Unit,
        onBackPress: () -> Unit,
        onError: (errorMessages: List<String>) -> Unit,
    ) {
        // Scopes the view model to the current owner; if there is no owner, checkNotNull throws an
        // IllegalStateException with this message.
        val viewModel = hiltViewModel<InputEmailViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        )

        InputEmailScreen(viewModel, onEmailSent, onBackPress, onError)
    }
}
