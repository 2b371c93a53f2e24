/*
 * Hosts the send-email step of login in a full-window container. It reads an optional address from
 * the launching intent and hands it to a new LoginSendEmailFragment, which it places in the holder
 * layout. Callers build that intent with createIntent, so the extra key stays private to this
 * class.
 */
package com.zalrilio.android.login.presentation.send_email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.makeWindowTransparent
import com.zalrilio.android.login.util.updateStatusBarAppearance

class LoginSendEmailActivity : BaseActivity() {

    /**
     * Unsynchronized lazy. It is created on first access, which happens in onCreate through
     * setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoToolbarBinding.inflate(this.layoutInflater) }
    override val screenName: String = "LOGIN_EMAIL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.updateStatusBarAppearance()
        this.makeWindowTransparent()

        // Get the email from intent extras
        val userEmail = intent.getStringExtra(EXTRA_USER_EMAIL)

        // Create and show the send email fragment
        val fragment = LoginSendEmailFragment.newInstance(userEmail)
        // This runs on every onCreate, so after recreation the restored fragment is replaced by a
        // fresh one built from the same intent.
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }

    override fun getRootView(): View = binding.root

    companion object {
        private const val EXTRA_USER_EMAIL = "USER_EMAIL"

        fun createIntent(context: Context, userEmail: String?): Intent {
            return Intent(context, LoginSendEmailActivity::class.java).apply {
                // A null address adds no extra, and getStringExtra then returns null in onCreate.
                userEmail?.let {
                    putExtra(EXTRA_USER_EMAIL, it)
                }
            }
        }
    }

}
