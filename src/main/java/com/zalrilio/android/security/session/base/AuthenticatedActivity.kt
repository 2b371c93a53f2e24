/*
 * Base activity that holds back its content until a session check passes. Each onResume asks
 * SessionViewModel to check the account and session, and the SessionUiModel events it sends back
 * either deliver the intent, open the PIN screen or go to landing. Delivery runs through
 * givenSessionReady, which calls handleIntent and posts the intent to the shared view model for
 * fragments and sheets. The resumed and sessionReady flags and the saved pendingIntent decide
 * whether onNewIntent or a successful login repeats the check or the delivery.
 */
package com.zalrilio.android.security.session.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.logoutSession
import com.zalrilio.android.security.session.domain.IsLastActivityInStack
import com.zalrilio.android.security.session.ui.LandingIntentProvider
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.core.provider.PinIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class AuthenticatedActivity : Hilt_AuthenticatedActivity(), Authenticated {

    @Inject
    lateinit var isLastActivityInStack: IsLastActivityInStack

    @Inject
    lateinit var homeIntentProvider: HomeIntentProvider

    @Inject
    lateinit var loginProvider: PinIntentProvider

    @Inject
    lateinit var landingProvider: LandingIntentProvider

    /**
     * Activity-scoped, so AuthenticatedFragment and AuthenticatedBottomSheet get this same
     * instance through activityViewModels.
     */
    private val sessionViewModel: SessionViewModel by viewModels()

    private val sessionObserver = Observer<SessionViewModel.SessionUiModel> { model ->
        handleSessionState(model)
    }

    /**
     * Cleared in onResume and set in givenSessionReady, so it is true only once a delivery attempt
     * has happened since the last resume.
     */
    private var resumed = false

    /**
     * True once an intent has been delivered; onNewIntent resets it so the next valid-session
     * event delivers the new intent.
     */
    private var sessionReady = false

    /**
     * Last delivered intent, kept across recreation through onSaveInstanceState and onCreate;
     * onLoginResult compares it with the current intent.
     */
    private var pendingIntent: Intent? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLoginResult(result)
    }

    /**
     * Without force, a repeated hasValidSession event while sessionReady is already true only sets
     * resumed and delivers nothing.
     */
    private fun givenSessionReady(
        intent: Intent,
        force: Boolean = false
    ) {
        resumed = true
        if (!sessionReady || force) {
            sessionReady = true
            pendingIntent = intent
            handleSessionIntent(intent)
        }
    }

    private fun interceptOnBackPress() {
        val dispatcher = onBackPressedDispatcher
        // Removing itself before re-dispatching keeps dispatcher.onBackPressed from calling this
        // callback again, so the default back handling runs.
        dispatcher.addCallback {
            if (isLastActivityInStack.isLastActivity(this@AuthenticatedActivity)) {
                startActivity(homeIntentProvider.createHomeIntent(this@AuthenticatedActivity))
                finish()
            } else {
                remove()
                dispatcher.onBackPressed()
            }
        }
    }

    private fun navigateToLanding() {
        startActivity(landingProvider.createIntent(this))
        finish()
    }

    private fun launchLogin(email: String) {
        // Sent locally before the PIN screen is launched, to any receiver registered for the
        // close_login action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("close_login"))
        val compat = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.pin_enter, R.anim.pin_exit)
        loginLauncher.launch(
            loginProvider.createPinIntent(
                this,
                email,
                shouldShowBiometric = true,
                shouldShowLogout = true
            ).apply {
                // CLEAR_TOP together with SINGLE_TOP reuses a PIN activity already in the task
                // instead of stacking another one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            },
            compat
        )
    }

    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            if (snackBar?.isShown == true) {
                snackBar?.dismiss()
            }
            // A null pendingIntent makes the comparison null rather than false, so there is no
            // force; filterEquals ignores extras, so an intent that differs only in extras is not
            // forced either.
            val intent = intent
            // Force a new delivery only when a saved intent exists and differs from the current one
            givenSessionReady(
                intent,
                force = pendingIntent?.filterEquals(intent) == false
            )
        }
    }

    /**
     * All three events are checked on every model in this order, so one update can trigger more
     * than one action.
     */
    private fun handleSessionState(state: SessionViewModel.SessionUiModel) {
        state.hasValidSession.getContentIfNotConsumed()?.let { intent ->
            givenSessionReady(intent)
        }

        state.showLogin.getContentIfNotConsumed()?.let { email ->
            launchLogin(email)
        }

        if (null != state.showLanding.getContentIfNotConsumed()) {
            navigateToLanding()
        }
    }

    /**
     * Overrides should call super, since the post to the view model is what reaches attached
     * fragments and bottom sheets.
     */
    open fun handleSessionIntent(intent: Intent) {
        handleIntent(intent)
        sessionViewModel.postIntent(intent)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getParcelable; older versions use the untyped call, where as?
        // yields null for a non-Intent value.
        pendingIntent = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(INTENT_DATA, Intent::class.java)
            } else {
                it.getParcelable<Parcelable>(INTENT_DATA) as? Intent
            }
        }
        sessionViewModel.sessionUiLiveData.observe(this, sessionObserver)
        interceptOnBackPress()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        sessionViewModel.clearIntent()
    }

    @CallSuper
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes the session check in the following onResume use the new
        // intent.
        setIntent(intent)
        val wasReady = sessionReady
        sessionReady = false
        // Checks at once only if a delivery ran since the last resume; otherwise the coming
        // onResume does the check.
        if (resumed && wasReady) {
            sessionViewModel.checkAccountAndSession(intent)
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        resumed = false
        sessionViewModel.checkAccountAndSession(intent)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when no intent has been delivered yet. The PersistableBundle overload
        // of Activity calls this one, so persistable saves are covered too.
        pendingIntent?.let { intent ->
            outState.putParcelable(INTENT_DATA, intent)
        }
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Runs on every start, before the session check in onResume.
        logoutSession(true)
    }

    override fun onAuthenticated() {
        onAuthenticatedDefault()
    }

    companion object {
        private const val INTENT_DATA = "INTENT_DATA"
    }
}
