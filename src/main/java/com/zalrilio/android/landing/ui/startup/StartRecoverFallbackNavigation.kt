/*
 * Opens the start-recovery route for an email. It prefers the activity's startup email, then the
 * wrapper's email, then an empty string. For example, with no startup email and a wrapper holding
 * an email, the route uses the wrapper's email.
 */
package com.zalrilio.android.landing.ui.startup

import androidx.navigation.NavHostController
import com.zalrilio.android.recover_selfie.v2.domain.model.RecoverWaitingWrapper
import com.zalrilio.android.recover_selfie.v2.ui.start.StartRecoverRouter

class StartRecoverFallbackNavigation(
    private val controller: NavHostController,
    private val activity: StartupActivity,
    private val wrapper: RecoverWaitingWrapper?
) : () -> Unit {
    override fun invoke() {
        val email = activity.startupEmail() ?: wrapper?.email ?: ""
        controller.navigate(StartRecoverRouter.routeForEmail(email))
    }
}
