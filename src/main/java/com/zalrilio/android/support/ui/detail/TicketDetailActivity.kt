/*
 * Shows a single ticket in an authenticated screen. The ticket arrives as a Parcelable extra keyed
 * by Ticket's tag, the status bar and toolbar are styled, and a TicketDetailFragment for that
 * ticket fills the layout holder. createIntent and onCreate must use the same key.
 */
package com.zalrilio.android.support.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.support.domain.Ticket

class TicketDetailActivity : AuthenticatedActivity() {

    companion object {
        fun createIntent(context: Context, ticket: Ticket): Intent {
            val intent = Intent(context, TicketDetailActivity::class.java)
            intent.putExtra(Ticket.getTag(), ticket)
            return intent
        }
    }

    /**
     * The binding is inflated on first use; LazyThreadSafetyMode.NONE skips locking, so it must
     * only be touched from the main thread.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    lateinit var ticket: Ticket

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override val screenName: String? get() = "TICKET_DETAIL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The !! throws if the activity was started without the extra, so launches should go
        // through createIntent.
        ticket = intent.getParcelableExtra(Ticket.getTag())!!

        setStatusBarColorResource(
            R.color.toolbar_background,
            resources.getBoolean(R.bool.light_status_bar)
        )
        setupToolbar(
            binding.toolbarLayout.toolbar,
            getString(CoreR.string.ticket_detail_title),
            backColorResId = R.color.toolbar_background,
            textColorResId = R.color.toolbar_text
        )

        showDetailFragment()

    }

    /**
     * This runs on every onCreate, including after recreation, and replace swaps out any fragment
     * already in the holder.
     */
    fun showDetailFragment() {
        val newFragment = TicketDetailFragment.newInstance(ticket)
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, newFragment)
            .commit()
    }
}
