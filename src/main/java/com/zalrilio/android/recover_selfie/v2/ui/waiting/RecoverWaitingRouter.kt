/*
 * Builds the navigation route for the recover waiting screen and hosts its composable entry point.
 * Screen gets its view model from Hilt and passes every callback unchanged to
 * RecoverWaitingScreen.
 */
package com.zalrilio.android.recover_selfie.v2.ui.waiting

import com.zalrilio.android.core.models.ServerError
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.recover_selfie.v2.domain.model.RecoverWaitingWrapper

object RecoverWaitingRouter {
    /**
     * The email travels inside the route, wrapped in RecoverWaitingWrapper and turned into a
     * string by toNavString, after the waitingRecoverScreen prefix.
     */
    fun buildRoute(email: String) =
        "waitingRecoverScreen/${RecoverWaitingWrapper(email).toNavString()}"

    @Composable
    fun Screen(
        email: String,
        onBackPress: () -> Unit,
        onRetry: () -> Unit,
        onError: (List<ServerError>) -> Unit,
        onApproved: () -> Unit,
        goToLanding: () -> Unit,
        goToPinScreen: (String) -> Unit,
        checkNotificationsPermission: () -> Unit,
    ) {
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, which is the
        // back stack entry when shown inside navigation.
        RecoverWaitingScreen(
            viewModel = hiltViewModel(),
            email = email,
            onBackPress = onBackPress,
            onRetry = onRetry,
            onError = onError,
            onApproved = onApproved,
            goToLanding = goToLanding,
            goToPinScreen = goToPinScreen,
            checkNotificationsPermission = checkNotificationsPermission,
        )
    }
}
