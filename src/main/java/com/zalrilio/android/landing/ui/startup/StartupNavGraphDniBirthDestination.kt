/*
 * Reads the PreRegisterInformation stored under "data" in the back stack entry and renders
 * PreRegisterDniBrithRouter.Screen with it, building every callback from the activity or
 * NavHostController held by the class.
 */
package com.zalrilio.android.landing.ui.startup

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.router.PreRegisterDniBrithRouter

internal class StartupNavGraphDniBirthDestination(
    private val activity: StartupActivity,
    private val controller: NavHostController
) {

    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // API 33 and up use the typed getParcelable; older releases use the deprecated call with a
        // safe cast, so a wrong type gives null.
        val arguments = backStackEntry.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("data", PreRegisterInformation::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("data") as? PreRegisterInformation
            }
        }

        // The !! throws NullPointerException when "data" is absent, so the route must always
        // supply it.
        PreRegisterDniBrithRouter.Screen(
            preRegisterInformation = arguments!!,
            onNextScreen = NavToUnderAge(controller),
            onPreviousScreen = PopBackStackAlt(controller),
            onErrorDialog = ShowUnderAgeErrors(activity),
            onBackPress = BackPressAction(activity.onBackPressedDispatcher)
        )
    }
}
