/*
 * Hosts the search filters screen behind the authenticated base activity: it inflates a holder
 * layout, sets a titled toolbar with a tinted navigation icon, and shows a SearchFiltersFragment
 * in the fragment container. Callers launch it through createIntent, which stores optional
 * TransactionsParameters under an extra that onCreate reads back on first creation. Animation
 * pairs are set in onResume and onPause for entering and leaving.
 */
package com.zalrilio.android.search.ui.filter.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.search.R.string.search_filters_title
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

internal class SearchFiltersActivity : AuthenticatedActivity() {

    /**
     * Inflated on first access, from setContentView in onCreate or getRootView, whichever runs
     * first; NONE skips locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName = SCREEN_NAME

    override fun getRootView(): View =
        binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        // Runs only on first creation; after a configuration change the restored fragment is
        // kept, otherwise a fresh one is built from the intent extras. The extra is
        // null when createIntent got null params.
        if (savedInstanceState == null) {
            showFragment(
                SearchFiltersFragment.newInstance(intent.getParcelableExtra(PARAMETERS))
            )
        }
    }

    private fun initToolbar() {
        setupToolbar(binding.toolbarLayout.toolbar, getString(search_filters_title))
        setNavigationIconTint(com.zalrilio.android.coreui.R.color.navigation_icon_tint)
    }

    /**
     * Replace swaps out whatever fragment the container holds and adds no back stack entry, so
     * Back does not return to an earlier fragment.
     */
    fun showFragment(fragment: AuthenticatedFragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    companion object {
        private const val SCREEN_NAME = "SEARCH_FILTER"
        private const val PARAMETERS = "PARAMETERS"

        fun createIntent(
            context: Context,
            params: TransactionsParameters?
        ): Intent {
            val intent = Intent(context, SearchFiltersActivity::class.java)
            // A null params value is stored as a null extra under the same key that onCreate
            // reads.
            intent.putExtra(PARAMETERS, params)
            return intent
        }
    }

    override fun onPause() {
        super.onPause()
        // Overrides the pending transition while leaving: activity_exit for this screen,
        // activity_hold for the one beneath.
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_exit)
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_hold)
    }
}
