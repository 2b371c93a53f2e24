/*
 * Hosts the extra-cash transaction list. createIntent builds a launch Intent with no extras.
 * onCreate inflates the shared holder layout, sets the toolbar title from a string resource and
 * loads a new TransactionsListFragment into the layout holder.
 */
package com.zalrilio.android.extracash.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.ui.fragments.TransactionsListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsListActivity : Hilt_TransactionsListActivity() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, TransactionsListActivity::class.java)
    }

    /**
     * Built lazily without locking, and first touched when onCreate passes binding.root to
     * setContentView.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "EXTRA CASH TRANSACTION LIST"

    /**
     * Returns the holder the fragment is placed in, not the whole content root.
     */
    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.footerLabel))

        loadFragment()
    }

    /**
     * Committed during onCreate, so the fragment is queued to attach as the activity starts.
     */
    private fun loadFragment() {
        val fragment = TransactionsListFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

}
