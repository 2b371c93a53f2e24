/*
 * Turns routes published by AccountReadyViewModel into navigation. onCreate attaches the route
 * observer before calling redirect, and onNewIntent calls redirect again, so each arrival of the
 * activity re-runs the decision. A route carrying an email replaces the holder layout with a login
 * PIN fragment for that email. A route carrying the landing event starts the activity built by the
 * injected LandingIntentProvider.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.ready

import com.zalrilio.android.core.ui.activities.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.util.extensions.makeWindowTransparent
import com.zalrilio.android.core.util.extensions.openRateInApp
import com.zalrilio.android.login.presentation.pin.login.LoginPinFragment
import com.zalrilio.android.login.util.updateStatusBarAppearance
import com.zalrilio.android.onboarding.presentation.onboarding.ready.AccountReadyViewModel.AccountReadyRoute
import com.zalrilio.android.security.session.ui.LandingIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AccountReadyActivity : Hilt_AccountReadyActivity() {

    @Inject
    lateinit var landingIntentProvider: LandingIntentProvider
    /**
     * Built once and shared by setContentView and getRootView, so both use the same view tree;
     * NONE skips locking because activity callbacks run on the main thread.
     */
    private val binding
            by lazy(LazyThreadSafetyMode.NONE) {
                ActivityHolderNoToolbarBinding.inflate(layoutInflater)
            }

    override val screenName: String = "ACCOUNT READY"
    override fun getRootView(): View = binding.root

    private val viewModel: AccountReadyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        openRateInApp()
        updateStatusBarAppearance()
        makeWindowTransparent()
        viewModel.route.observe(this, routeObserver)
        viewModel.redirect()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.redirect()
    }

    /**
     * Initialized during construction, so it already exists when onCreate registers it, even
     * though it is declared further down.
     */
    private val routeObserver = Observer<AccountReadyRoute> { route ->
        handleRoute(route)
    }

    /**
     * The view model sets at most one of the two events per route, so normally only one branch
     * fires.
     */
    private fun handleRoute(route: AccountReadyRoute) {
        route.showLogin.getContentIfNotConsumed()?.let { email -> showLoginPin(email) }
        route.showLanding.getContentIfNotConsumed()?.let { navigateToLanding() }
    }

    /**
     * No back stack entry is added, so a later route replaces the previous fragment instead of
     * stacking on top of it.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    private fun navigateToLanding() {
        startActivity(landingIntentProvider.createIntent(this))
    }

    private fun showLoginPin(email: String) {
        showFragment(
            LoginPinFragment.newInstance(
                userEmail = email,
                shouldShowBiometric = true,
                shouldShowLogout = true,
                forceGoHome = true
            )
        )
    }
}
