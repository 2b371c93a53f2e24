/*
 * Hosts the first-login PIN screen in one fragment container. createIntent stores the email extra.
 * onCreate builds the fragment from that email plus a token taken from the intent's data URI.
 * onNewIntent swaps in a new fragment that carries only the new token. Both paths replace whatever
 * is in the holder layout.
 */
package com.zalrilio.android.login.presentation.pin.first_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.makeWindowTransparent
import com.zalrilio.android.login.util.updateStatusBarAppearance

class LoginFirstPinActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, userEmail: String): Intent {
            val intent = Intent(context, LoginFirstPinActivity::class.java)
            intent.putExtra("USER_EMAIL", userEmail)
            return intent
        }
    }

    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = getBinding().root

    private fun getBinding(): ActivityHolderNoToolbarBinding = bindingLazy

    override val screenName: String
        get() = "LOGIN_PIN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        updateStatusBarAppearance()
        makeWindowTransparent()
        // On recreation the fragment manager restores the existing fragment, and replacing it here
        // would discard its restored state.
        if (savedInstanceState == null) {
            showFragment(
                LoginFirstPinFragment.newInstance(
                    userEmail = intent.getStringExtra("USER_EMAIL"),
                    token = extractLastPathSegment(intent)
                )
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val segment = extractLastPathSegment(intent)
        // Intents without a URI path are ignored and the current fragment stays. A new one gets no
        // email.
        if (segment != null) {
            showFragment(
                LoginFirstPinFragment.newInstance(token = segment)
            )
        }
    }

    private fun extractLastPathSegment(intent: Intent?): String? {
        // For example, path "/pin/abc123" splits to ["", "pin", "abc123"] and yields "abc123". A
        // trailing slash yields an empty string, not null.
        return intent?.data?.path?.split("/")?.last()
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(getBinding().layoutHolder.id, fragment)
            .commit()
    }
}
