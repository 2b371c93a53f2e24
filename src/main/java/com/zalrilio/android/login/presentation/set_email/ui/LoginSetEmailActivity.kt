/*
 * Hosts the email-entry step of login. On creation it inflates a holder layout with no toolbar,
 * adjusts the status bar and window transparency, and places a new LoginSetEmailFragment into the
 * holder. Callers start it through createIntent.
 */
package com.zalrilio.android.login.presentation.set_email.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.makeWindowTransparent
import com.zalrilio.android.login.util.updateStatusBarAppearance

class LoginSetEmailActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read from the main thread; the
     * first read happens in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override val screenName: String = "LOGIN_EMAIL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarAppearance()
        makeWindowTransparent()
        // This runs on every onCreate, including after recreation, and replace swaps out any
        // fragment already in the holder instead of stacking a second one.
        showFragment(LoginSetEmailFragment.newInstance())
    }

    /**
     * Returns the same lazily built root that onCreate sets as content.
     */
    override fun getRootView(): View = binding.root

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginSetEmailActivity::class.java)
        }
    }
}
