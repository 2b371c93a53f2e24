/*
 * Hosts the PIN login screen. onCreate reads the extras that createIntent writes, builds a
 * LoginPinFragment from them and places it in the holder layout. A local broadcast with action
 * "close_login" finishes the activity from outside. The receiver is registered in onCreate and
 * unregistered in onDestroy, so those two calls must stay paired.
 */
package com.zalrilio.android.login.presentation.pin.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.makeWindowTransparent
import com.zalrilio.android.core.util.extensions.runOrNull
import com.zalrilio.android.login.util.updateStatusBarAppearance

import kotlin.LazyThreadSafetyMode

class LoginPinActivity : BaseActivity() {
    /**
     * NONE skips locking, which relies on the binding being read only on the main thread; the
     * first read, at setContentView, inflates it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes any fragment already in the holder before adding this one, and commit
        // schedules the change rather than running it at once.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    override fun finish() {
        super.finish()
        // Running this after super.finish sets the exit animation for every close, including one
        // started by the broadcast.
        overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit)
    }

    override val screenName: String = "LOGIN_PIN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarAppearance()
        makeWindowTransparent()

        // Defaults apply only when an extra is absent, as with an intent not built by
        // createIntent: an empty email, biometrics off (createIntent defaults it on) and logout
        // shown.
        val userEmail = intent.getStringExtra("USER_EMAIL") ?: ""
        val shouldShowBiometric = intent.getBooleanExtra("SHOULD_SHOW_BIOMETRIC", false)
        val shouldShowLogout = intent.getBooleanExtra("SHOULD_SHOW_LOGOUT", true)
        val forceGoHome = intent.getBooleanExtra("FORCE_GO_HOME", false)
        // From API 33 the typed overload is used; older versions use the untyped call, where as?
        // turns a non-HashMap value into null.
        val notificationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("NOTIFICATION_DATA", HashMap::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("NOTIFICATION_DATA") as? HashMap<*, *>
        }

        // A recreated activity keeps the fragment the system restored, with its view model.
        if (savedInstanceState == null) {
            showFragment(
                LoginPinFragment.newInstance(
                    userEmail,
                    shouldShowBiometric,
                    shouldShowLogout,
                    forceGoHome,
                    notificationData
                )
            )
        }

        // Register receiver to listen for close_login broadcasts
        val filter = IntentFilter("close_login")
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, filter)
    }

    /**
     * As a property initializer this runs at construction, so the receiver already exists when
     * onCreate registers it.
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "close_login") {
                runOrNull { finish() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the registration made in onCreate, so a destroyed instance no longer
        // receives "close_login".
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
    }

    companion object {
        fun createIntent(
            context: Context,
            email: String,
            shouldShowBiometric: Boolean = true,
            shouldShowLogout: Boolean = true,
            forceGoHome: Boolean = false,
            notificationData: HashMap<*, *>? = null
        ) = Intent(context, LoginPinActivity::class.java).apply {
            putExtra("USER_EMAIL", email)
            putExtra("SHOULD_SHOW_BIOMETRIC", shouldShowBiometric)
            putExtra("SHOULD_SHOW_LOGOUT", shouldShowLogout)
            putExtra("FORCE_GO_HOME", forceGoHome)
            // A null map is never written, so onCreate then reads NOTIFICATION_DATA as null.
            notificationData?.let { putExtra("NOTIFICATION_DATA", it) }
        }
    }

    override fun getRootView(): View = binding.root
}
