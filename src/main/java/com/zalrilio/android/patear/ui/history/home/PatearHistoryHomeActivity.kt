/*
 * Hosts the history home screen: it inflates a holder layout, sets the toolbar title and puts a
 * PatearHistoryHomeFragment into the holder container, which it also returns as its root view.
 * Other screens open it through createIntent.
 */
package com.zalrilio.android.patear.ui.history.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.patear.R
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class PatearHistoryHomeActivity : AuthenticatedActivity() {

    /**
     * Created on first access from getRootView or onCreate, whichever comes first; NONE means that
     * first creation is not synchronized.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String get() {
        return "PATEAR_HISTORY_HOME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.patear_history_title))
        showHomeFragment()
    }

    private fun showHomeFragment() {
        val fragment = PatearHistoryHomeFragment.newInstance()
        supportFragmentManager.commit {
            replace(binding.layoutHolder.id, fragment)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PatearHistoryHomeActivity::class.java)
        }
    }

}
