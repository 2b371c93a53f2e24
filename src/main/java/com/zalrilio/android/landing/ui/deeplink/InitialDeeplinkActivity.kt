/*
 * Keeps the splash screen up while a view model decides where a deep-linked launch should go, then
 * opens either the PIN login or the landing screen and closes itself. onCreate installs the
 * splash, observes the route and starts the redirect. Each route the observer receives goes to
 * handleRoute, which launches whichever target the route carries.
 */
package com.zalrilio.android.landing.ui.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import com.zalrilio.android.landing.databinding.SplashLayoutBinding
import com.zalrilio.android.landing.ui.landing.LandingActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitialDeeplinkActivity: Hilt_InitialDeeplinkActivity() {

    private val viewModel: InitialDeeplinkViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { SplashLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash library requires. The condition is always
        // true, so the splash stays visible until finish() closes this activity.
        installSplashScreen().setKeepOnScreenCondition { true }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.route.observe(this, routeObserver)
        viewModel.redirect()
    }

    private val routeObserver = Observer { route: InitialDeeplinkViewModel.SimpleRoute ->
        handleRoute(this, route)
    }

    private fun handleRoute(splashActivity: InitialDeeplinkActivity, route: InitialDeeplinkViewModel.SimpleRoute) {
        // The view model sets exactly one of these fields, so only one screen opens. If neither
        // were set, nothing would launch.
        route.launchLogin?.let(splashActivity::openLoginPin)
        route.launchLanding?.let{splashActivity.openLanding()}
    }

    private fun openLoginPin(email: String) = launchIntent(LoginPinActivity.createIntent(this, email = email, shouldShowBiometric = true, shouldShowLogout = true))

    private fun openLanding() = launchIntent(LandingActivity.createIntent(this))

    private fun launchIntent(intent: Intent) {
        startActivity(intent)
        // Finishing right after starting the target removes this activity from the back stack, so
        // Back does not return to it.
        finish()
    }
}
