/*
 * Hosts the account home screen: it titles the toolbar, styles the status bar and puts an
 * AccountHomeFragment into the holder container of a lazily created binding, which is both the
 * content view and the base class's root view.
 */
package com.zalrilio.android.my_account.ui.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.my_account.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountHomeActivity : Hilt_AccountHomeActivity() {
    companion object

    /**
     * Inflated on first access, which happens in onCreate; NONE skips synchronization, so access
     * has to stay on the main thread.
     */
    private val viewBindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    private val binding get() = viewBindingLazy

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    override fun getRootView(): View {
        return binding.root
    }

    override val screenName: String?
        get() = AccountHomeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(
            binding.toolbarLayout.toolbar,
            getString(R.string.account_home_title)
        )

        setStatusBarStyle()

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away that restored state.
        if (savedInstanceState == null) {
            showFragment(AccountHomeFragment.newInstance())
        }
    }
}
