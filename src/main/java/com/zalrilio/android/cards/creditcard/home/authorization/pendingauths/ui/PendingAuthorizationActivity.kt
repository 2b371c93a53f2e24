/*
 * Authenticated host screen that inflates a holder layout with no toolbar and sets the status bar
 * colour. It then places a new PendingAuthorizationFragment into its fragment container.
 * createIntent builds a launch intent that carries no extras.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import kotlin.LazyThreadSafetyMode

class PendingAuthorizationActivity : AuthenticatedActivity() {

    override val screenName: String
        get() {
            return "PendingAuthorizationActivity"
        }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * The binding is inflated lazily on first use without synchronization, and getRootView and
     * onCreate share that one instance.
     */
    protected val binding: ActivityHolderNoToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The second argument is true only when the is_dark_theme resource is false.
        setStatusBarColorResource(
            com.zalrilio.android.coreui.R.color.status_bar_background,
            !resources.getBoolean(com.zalrilio.android.coreui.R.bool.is_dark_theme)
        )
        // This runs on every onCreate, so a recreated activity swaps any restored fragment for a
        // fresh one.
        showFragment(PendingAuthorizationFragment.newInstance())
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PendingAuthorizationActivity::class.java)
        }
    }
}
