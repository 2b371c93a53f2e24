/*
 * Hosts the Patear detail screen in an authenticated activity with a toolbar, placing
 * PatearDetailFragment into the holder container the first time the activity is created. A menu
 * action opens the history screen. The same lazily built binding backs the content view, the root
 * view reported to the base class and the container used for fragment transactions.
 */
package com.zalrilio.android.patear.ui.detail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.ui.history.home.PatearHistoryHomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PatearDetailActivity : Hilt_PatearDetailActivity() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, PatearDetailActivity::class.java)
    }

    /**
     * Built without synchronization, so it must only be read on the main thread; every access
     * returns the same inflated layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "PATEAR_DETAIL"

    override fun getRootView(): View =
         binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An empty title leaves the toolbar text blank.
        setupToolbar(binding.toolbarLayout.toolbar, "")
        setNavigationIconTint(com.zalrilio.android.coreui.R.color.toolbar_icon)

        // Only added on first creation; on recreation the fragment restored into the holder
        // is kept.
        if (savedInstanceState == null) {
            showFragment(PatearDetailFragment.newInstance())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_patear_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starting the history screen does not consume the event; the result still comes from the
        // base implementation.
        if (item.itemId == R.id.action_history) {
            startActivity(PatearHistoryHomeActivity.createIntent(this))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replace removes whatever fragment already sits in the holder before adding the new one.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
