/*
 * Entry activity that keeps the system splash visible while SplashViewModel decides where to send
 * the user, then starts the chosen screen and finishes itself. onCreate installs the splash
 * condition, observes the route LiveData, captures any notification payload from the launch intent
 * and asks the view model to check status. routeTo dispatches each RouteModel emission, where
 * every non-null field triggers its own action. Notification data captured here, or replaced by
 * onNewIntent, is forwarded only to the home and login-pin intents.
 */
package com.zalrilio.android.landing.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.core.util.extensions.toStringMap
import com.zalrilio.android.fakehome.api.provider.FakeHomeIntentProvider
import com.zalrilio.android.landing.databinding.SplashLayoutBinding
import com.zalrilio.android.landing.domain.model.LandingModel
import com.zalrilio.android.landing.domain.model.RouteModel
import com.zalrilio.android.landing.ui.landing.LandingActivity
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.onboarding.api.provider.OnBoardingIntentProvider
import com.zalrilio.android.recover_atm.ui.activities.RecoverStartConfirmationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    companion object {
        private const val NOTIFICATION_CONSTANT = "NOTIFICATION_DATA"

        /**
         * The map is copied into a HashMap because Intent extras need a Serializable value; a null
         * map leaves the extra absent, and extractNotificationData then falls back to the raw
         * extras.
         */
        fun createIntent(context: Context, notificationData: Map<String, String>?): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            if (notificationData != null) {
                intent.putExtra(NOTIFICATION_CONSTANT, HashMap(notificationData))
            }
            return intent
        }
    }

    private val routeObserver: Observer<RouteModel> = Observer(::routeTo)

    private var notificationData: HashMap<String, String>? = null

    @Inject
    lateinit var homeIntentProvider: HomeIntentProvider

    @Inject
    lateinit var onBoardingIntentProvider: OnBoardingIntentProvider

    @Inject
    lateinit var fakeHomeIntentProvider: FakeHomeIntentProvider

    private val viewModel: SplashViewModel by viewModels()
    private val binding: SplashLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        SplashLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Polled by the keep-on-screen condition; only showContent sets it false, so the system splash
     * stays until a route carries showLoading.
     */
    private var keepSplash: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the system splash on screen until the content is shown
        installSplashScreen().setKeepOnScreenCondition {
            keepSplash
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Start observers for routing
        viewModel.getRouteState().observe(this, routeObserver)

        // Read before checkStatusAndRoute runs so the data is already stored if the first route
        // opens home or login.
        notificationData = extractNotificationData(intent)
        viewModel.checkStatusAndRoute()
    }

    /**
     * A new intent only replaces the stored notification data; routing is not restarted, so the
     * data applies to the next home or login launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notificationData = extractNotificationData(intent)
    }

    /**
     * Fields are checked in this fixed order and each non-null one acts, so one route can trigger
     * several actions; the open calls each start an activity and finish this one.
     */
    private fun routeTo(route: RouteModel) {
        route.launchLogin?.let(::openLoginPin)

        route.landingModel?.let(::openLanding)

        route.launchUnderAgeWaiting?.let(::openSponsorLink)

        // For launchRecover, launchHome and showLoading only presence matters; their values are
        // ignored.
        route.launchRecover?.let {
            openRecoverConfirmation()
        }

        route.launchRecoverWaiting?.let {
            openStartup(it)
        }

        route.launchAccountStatusCheck?.let { email ->
            openOnboarding(email)
        }

        route.nightMode?.let {
            AppCompatDelegate.setDefaultNightMode(it)
        }

        route.launchHome?.let {
            openHome()
        }

        route.showErrors?.let { errors ->
            showServerErrors(errors)
        }

        route.showLoading?.let {
            showContent()
        }
    }

    private fun showServerErrors(serverError: List<ServerError>) {
        // Only the first error is shown; with an empty list or a null message, toString produces
        // the text "null".
        Toast.makeText(this, serverError.firstOrNull()?.message.toString(), Toast.LENGTH_LONG).show()
    }

    private fun showContent() {
        keepSplash = false
        binding.switcher.displayedChild = 1
    }

    @Suppress("UNCHECKED_CAST")
    private fun extractNotificationData(intent: Intent?): HashMap<String, String>? {
        // The typed getSerializableExtra overload exists from API 33; older versions use the
        // untyped one. If the extra is missing or not a HashMap, the intent's whole extras bundle
        // is converted with toStringMap instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(
                NOTIFICATION_CONSTANT,
                HashMap::class.java
            )
        } else {
            intent?.getSerializableExtra(NOTIFICATION_CONSTANT)
        } as? HashMap<String, String>? ?: intent?.extras?.toStringMap()
    }

    /**
     * Each navigation finishes this activity after starting the next one, so Back does not return
     * to the splash.
     */
    private fun launch(intent: Intent) {
        startActivity(intent)
        finish()
    }

    private fun openHome() {
        launch(
            homeIntentProvider.createHomeIntent(
                this,
                notificationData
            )
        )
    }

    private fun openLanding(landingModel: LandingModel) {
        if (landingModel.launchLanding) {
            launch(
                fakeHomeIntentProvider.createIntent(
                    this,
                    isStartupEnabled = landingModel.isStartupEnabled
                )
            )
        } else {
            launch(LandingActivity.createIntent(this))
        }
    }

    private fun openLoginPin(email: String) {
        launch(
            LoginPinActivity.createIntent(
                this, email, shouldShowBiometric = true,
                shouldShowLogout = true,
                notificationData = notificationData
            )
        )
    }

    private fun openRecoverConfirmation() {
        launch(RecoverStartConfirmationActivity.createIntent(this))
    }

    private fun openStartup(recoverEmail: String) {
        launch(
            StartupActivity.createRecoverWaitingIntent(this, recoverEmail)
        )
    }

    private fun openOnboarding(email: String) {
        launch(onBoardingIntentProvider.newEmailVerificationIntent(this, email))
    }

    private fun openSponsorLink(sponsorLink: String) {
        launch(onBoardingIntentProvider.newSponsorIntent(this, sponsorLink))
    }
}
