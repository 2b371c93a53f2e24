/*
 * Renders the ATM recovery navigation destination. It reads the required "data" argument from the
 * back stack entry and passes it to AtmRecoverRouter.Screen. Errors go to the activity's error
 * display, and back presses pop the navigation stack.
 */
package com.zalrilio.android.landing.ui.startup

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData
import com.zalrilio.android.recover_selfie.v2.ui.atm.AtmRecoverRouter

class AtmRecoverDestinationContent(
    private val activity: StartupActivity,
    private val controller: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val bundle = backStackEntry.arguments
        val data = (if (bundle != null) {
            // API 33 added the typed getParcelable overload. Older versions use the untyped call
            // plus a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("data", AtmRecoverData::class.java)
            } else {
                (bundle.getParcelable<Parcelable>("data") as? AtmRecoverData)
            }
        } else {
            null
        })!!
        AtmRecoverRouter.Screen(
            data = data,
            onError = { error -> activity.showErrors(listOf(error)) },
            onBackPress = { controller.popBackStack() }
        )
    }
}
