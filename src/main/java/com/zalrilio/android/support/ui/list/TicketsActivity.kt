/*
 * Hosts the ticket list screen. It inflates a holder layout, sets the toolbar title, and places a
 * TicketsFragment in the holder; that fragment loads and shows the tickets itself. Callers start
 * the screen through newIntent.
 */
package com.zalrilio.android.support.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.support.R

internal class TicketsActivity : AuthenticatedActivity() {

    /**
     * Inflated on first use in onCreate. NONE skips locking because only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar(
            binding.toolbarLayout.toolbar,
            getString(R.string.tickets_title)
        )
        // replace rather than add, so any fragment already in the holder is removed before the
        // list fragment goes in.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, TicketsFragment.newInstance())
            .commit()
    }

    override val screenName: String? get() = null

    override fun getRootView(): View = binding.layoutHolder

    companion object {
        fun newIntent(context: Context) = Intent(context, TicketsActivity::class.java)
    }
}
