/*
 * Shows the fake home as a transparent, undimmed Compose screen and sends its two buttons onward.
 * On creation it builds the navigation graph inside the app theme and reports a show event. Each
 * button click reports its own event first, then starts the next activity. The IS_STARTUP_ENABLED
 * extra set by createIntent picks the target: when true or absent, both buttons open the startup
 * activity; when false, login opens email entry and sign-up opens onboarding.
 */
package com.zalrilio.android.fakehome.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.coreui.view.theme.BruMaterialTheme
import com.zalrilio.android.fakehome.tracking.FakeHomeEvent
import com.zalrilio.android.fakehome.tracking.FakeHomeSender
import com.zalrilio.android.fakehome.ui.navigation.FakeNavGraph
import com.zalrilio.android.landing.api.provider.StartupActivityIntentProvider
import com.zalrilio.android.login.api.provider.LoginSetEmailIntentProvider
import com.zalrilio.android.onboarding.api.provider.OnBoardingIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FakeHomeActivity : Hilt_FakeHomeActivity() {
    @Inject lateinit var fakeHomeSender: FakeHomeSender
    @Inject lateinit var startupActivityIntentProvider: StartupActivityIntentProvider
    @Inject lateinit var loginSetEmailIntentProvider: LoginSetEmailIntentProvider
    @Inject lateinit var onBoardingIntentProvider: OnBoardingIntentProvider

    companion object {
        /**
         * Callers should build the intent here so the extra key matches the one the click handlers
         * read back.
         */
        fun createIntent(
            context: Context,
            isStartupEnabled: Boolean,
        ): Intent =
            Intent(context, FakeHomeActivity::class.java)
                .putExtra("IS_STARTUP_ENABLED", isStartupEnabled)
    }

    override val screenName: String = "FAKE_HOME"

    override fun getRootView(): View = viewRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero dim and a transparent background let whatever lies behind the window show through
        // around the Compose content.
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setComposeContent {
            val navController = rememberNavController()
            BruMaterialTheme {
                FakeNavGraph(
                    navController = navController,
                    onRegisteredClicked = ::onRegisteredClicked,
                    onLoginClicked = ::onLoginClicked,
                )
            }
        }
        // This is dispatched after the content is set and runs on every onCreate, so a recreated
        // activity reports the screen again.
        fakeHomeSender.dispatch(FakeHomeEvent.ShowFakeHome)
    }

    private fun onLoginClicked() {
        fakeHomeSender.dispatch(FakeHomeEvent.LoginButton("FAKE_HOME"))
        // A missing extra counts as true, so an intent built without createIntent goes to the
        // startup activity.
        if (intent.getBooleanExtra("IS_STARTUP_ENABLED", true)) {
            startActivity(startupActivityIntentProvider.createIntent(this))
        } else {
            startActivity(loginSetEmailIntentProvider.createIntent(this))
        }
    }

    private fun onRegisteredClicked() {
        fakeHomeSender.dispatch(FakeHomeEvent.SignUp("FAKE_HOME"))
        if (intent.getBooleanExtra("IS_STARTUP_ENABLED", true)) {
            startActivity(startupActivityIntentProvider.createIntent(this))
        } else {
            startActivity(onBoardingIntentProvider.newIntent(this))
        }
    }
}
