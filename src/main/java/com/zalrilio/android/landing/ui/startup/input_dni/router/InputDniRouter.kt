/*
 * Wires the DNI input step into navigation: Screen obtains an InputDniViewModel through Hilt and
 * hands it to InputDniScreen with the token and the caller's callbacks under the screen's own
 * names. deeplinks exposes the confirm-email link pattern, whose {token} placeholder names the
 * token argument.
 */
package com.zalrilio.android.landing.ui.startup.input_dni.router

import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.asNavDeepLinks
import com.zalrilio.android.landing.ui.startup.input_dni.screen.InputDniScreen
import com.zalrilio.android.landing.ui.startup.input_dni.viewmodel.InputDniViewModel

object InputDniRouter {

    @Composable
    fun Screen(
        token: String,
        onLaunchPreRegister: (InitialPreregisterData) -> Unit,
        onLaunchRecover: (InitialRecoverModel) -> Unit,
        onError: (errors: List<ServerError>) -> Unit,
        onBackPress: () -> Unit,
        goToInputEmail: () -> Unit
    ) {
        // hiltViewModel keeps the instance tied to the current owner, so recomposition reuses the
        // same view model and its loaded state.
        val viewModel = hiltViewModel<InputDniViewModel>()
        InputDniScreen(
            viewModel = viewModel,
            token = token,
            onPreRegister = onLaunchPreRegister,
            onRecover = onLaunchRecover,
            onCredentialsInvalid = goToInputEmail,
            onBack = onBackPress,
            onErrors = onError
        )
    }

    /**
     * This is a getter, so the deep link list is rebuilt on each read.
     */
    val deeplinks
        get() = "https://app.example/app/startup/confirm-email/{token}".asNavDeepLinks()
}
