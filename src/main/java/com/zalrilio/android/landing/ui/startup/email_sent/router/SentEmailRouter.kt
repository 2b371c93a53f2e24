/*
 * Builds the route path carrying the email and renders SentEmailScreen with a Hilt
 * SentEmailViewModel scoped to the current ViewModelStoreOwner, passing the email and callbacks
 * through.
 */
package com.zalrilio.android.landing.ui.startup.email_sent.router

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.zalrilio.android.landing.ui.startup.email_sent.screen.SentEmailScreen
import com.zalrilio.android.landing.ui.startup.email_sent.viewmodel.SentEmailViewModel

object SentEmailRouter {

    @Composable
    fun Screen(
        userEmail: String,
        onBackPress: () -> Unit,
        onOpenEmail: () -> Unit
    ) {
        // Fails with IllegalStateException when no owner is provided.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        SentEmailScreen(
            viewModel = hiltViewModel<SentEmailViewModel>(viewModelStoreOwner),
            userEmail = userEmail,
            onBackClick = onBackPress,
            onCloseClick = onOpenEmail
        )
    }

    fun buildRoute(
        email: String
    ) = "sentEmailScreen/$email"

}
