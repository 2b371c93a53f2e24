/*
 * Hosts the start-recovery screen and builds its navigation routes. Screen gets a Hilt view model
 * through an assisted factory seeded with the given model, then hands that view model and the
 * navigation callbacks to StartRecoverScreen. The route helpers put an InitialRecoverModel into
 * the path through toNavString(), so the destination must decode that same form.
 */
package com.zalrilio.android.recover_selfie.v2.ui.start

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel

object StartRecoverRouter {

    @Composable
    fun Screen(
        data: InitialRecoverModel,
        goToInputEmail: () -> Unit,
        onLaunchWaiting: (String) -> Unit,
        onLaunchAtm: (AtmRecoverData) -> Unit,
        onNotAllowed: (RecoverNotAllowedReason) -> Unit,
        onError: (List<ServerError>) -> Unit,
        onBackPress: () -> Unit,
    ) {
        // The creation callback only runs when no view model exists yet for this entry, so a later
        // change to data does not reach an existing view model.
        val viewModel = hiltViewModel<
                StartRecoverViewModel,
                StartRecoverViewModel.StartRecoverViewModelFactory>(
            creationCallback = { factory -> factory.create(data) }
        )

        StartRecoverScreen(
            viewModel = viewModel,
            sheetBackEnabled = data.overrideBackPress,
            goToInputEmail = goToInputEmail,
            onLaunchWaiting = onLaunchWaiting,
            onLaunchAtm = onLaunchAtm,
            onNotAllowed = onNotAllowed,
            onError = onError,
            onBackPress = onBackPress,
        )
    }

    fun route(data: InitialRecoverModel): String = "startRecoverScreen/${data.toNavString()}"
    /**
     * Builds a model from the email, the token (empty by default) and false as its third argument,
     * then encodes it the same way as route.
     */
    fun routeForEmail(email: String, token: String = ""): String = "startRecoverScreen/${InitialRecoverModel(email, token, false).toNavString()}"
}
