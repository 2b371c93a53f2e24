/*
 * Hosts AllTransactionsFragment in an authenticated screen. onCreate inflates the shared holder
 * layout, titles the toolbar from the transactions module's strings and tints the status bar. On
 * first creation only, it places the fragment into the layout holder. The binding is created
 * lazily on first access, so getRootView and setContentView share one view tree. Other modules
 * reach this screen through createIntent, which SearchAllTransactionsProviderImpl calls.
 */
package com.zalrilio.android.search.ui.all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.transactions.R as TransactionsR

class AllTransactionsActivity : AuthenticatedActivity() {

    /**
     * NONE adds no locking, so the first access must not race with another thread. After that,
     * every access returns the same inflated binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    /**
     * Uses the runtime class's simple name, so a subclass would report its own name.
     */
    override val screenName: String
        get() {
        return javaClass.simpleName
    }
    /**
     * Returns the same root that onCreate passes to setContentView, because both read the one lazy
     * binding.
     */
    override fun getRootView(): LinearLayout {
        return binding.root
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AllTransactionsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar = binding.toolbarLayout.toolbar
        val title = getString(TransactionsR.string.all_transactions_title)
        setupToolbar(toolbar, title)

        val isLightTheme = resources.getBoolean(R.bool.is_light_theme)
        // The second argument is the inverse of the light-theme flag: a light theme passes false
        // and a dark theme passes true.
        setStatusBarColorResource(R.color.status_bar, !isLightTheme)
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            showFragment(AllTransactionsFragment.createInstance())
        }
    }

    /**
     * replace removes any fragment already in the holder first, so calling this again leaves only
     * the new fragment.
     */
    private fun showFragment(fragment: Fragment) {
        // Shows the fragment in the content container.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
