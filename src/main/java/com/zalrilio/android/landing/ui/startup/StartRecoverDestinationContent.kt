/*
 * Renders the start-recovery destination. It reads an optional InitialRecoverModel from the "data"
 * argument, or builds one from the activity's startup email, and hands it to
 * StartRecoverRouter.Screen. Each callback maps a screen outcome to a navigation route: email
 * input, waiting, ATM or not-allowed. Errors go to the activity.
 */
package com.zalrilio.android.landing.ui.startup

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel
import com.zalrilio.android.recover_selfie.v2.ui.atm.AtmRecoverRouter
import com.zalrilio.android.recover_selfie.v2.ui.not_allowed.RecoverNotAllowedRouter
import com.zalrilio.android.recover_selfie.v2.ui.start.StartRecoverRouter
import com.zalrilio.android.recover_selfie.v2.ui.waiting.RecoverWaitingRouter

class StartRecoverDestinationContent(
    private val activity: StartupActivity,
    private val controller: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val bundle = backStackEntry.arguments
        val data: InitialRecoverModel = if (bundle != null) {
            // API 33 and later use the typed getter. Earlier versions use the untyped call plus a
            // safe cast, which yields null for a mismatched type.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("data", InitialRecoverModel::class.java)
            } else {
                (bundle.getParcelable<Parcelable>("data") as? InitialRecoverModel)
            }
        } else {
            null
        } ?: InitialRecoverModel(email = activity.startupEmail() ?: "", overrideBackPress = false)
        StartRecoverRouter.Screen(
            data = data,
            goToInputEmail = { controller.navigate("inputEmailScreen") },
            onLaunchWaiting = { route -> controller.navigate(RecoverWaitingRouter.buildRoute(route)) },
            onLaunchAtm = { route -> controller.navigate(AtmRecoverRouter.route(route)) },
            onNotAllowed = { route -> controller.navigate(RecoverNotAllowedRouter.route(route)) },
            onError = { error -> activity.showErrors(error) },
            onBackPress = {
                if (data.overrideBackPress) {
                    // When overrideBackPress is set, back opens the email input screen instead of
                    // popping.
                    controller.navigate("inputEmailScreen")
                } else if (!controller.popBackStack()) {
                    // popBackStack returns false when nothing was popped, so the activity finishes
                    // instead.
                    activity.finish()
                }
            }
        )
    }
}
