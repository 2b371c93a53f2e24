/*
 * Loads the user's tickets through the activity-scoped TicketsViewModel once authentication
 * completes, then renders its UI model: errors, a loading state, and either a list or an
 * empty-state screen. onAuthenticated registers the observer before it calls getIssues. An empty
 * page swaps an EmptyStateFragment into the tickets container. A non-empty page fills the
 * RecyclerView and opens TicketDetailActivity for a tapped ticket. Each case logs its own
 * screen-open event.
 */
package com.zalrilio.android.support.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.ui.fragments.EmptyStateFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.support.R
import com.zalrilio.android.support.databinding.FragmentTicketsBinding
import com.zalrilio.android.support.domain.Ticket
import com.zalrilio.android.support.domain.TicketPage
import com.zalrilio.android.support.ui.detail.TicketDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TicketsFragment : Hilt_TicketsFragment() {

    companion object {
        private val TAG = TicketsFragment::class.java.simpleName
        fun newInstance(): TicketsFragment {
            return TicketsFragment().apply {
                // Arguments are an empty Bundle; the fragment reads no values from it.
                arguments = Bundle()
            }
        }
    }

    @Inject
    lateinit var coreAnalyticsSender: CoreAnalyticsSender

    private val binding by viewBinding(FragmentTicketsBinding::bind)
    /**
     * activityViewModels shares one ViewModel instance with the host activity, so the ViewModel
     * outlives this fragment's view.
     */
    private val viewModel: TicketsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tickets, container, false)

    override fun onAuthenticated() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.getUiModel.observe(viewLifecycleOwner) { model ->
            model ?: return@observe
            // showErrors runs only when getContentIfNotConsumed returns content.
            model.showError?.getContentIfNotConsumed()?.let {
                showErrors(it)
            }

            if (model.showLoading == true) resetState() else handleBackPress()

            model.showTickets?.let {
                showTickets(it)
            }
        }

        viewModel.getIssues()
    }

    private fun showEmptyState() {
        childFragmentManager.beginTransaction()
            .replace(
                binding.ticketsContainer.id,
                EmptyStateFragment.newInstance(
                    R.string.tickets_empty_title,
                    R.string.tickets_empty_message,
                    CoreR.mipmap.empty_state_image
                ),
                EmptyStateFragment.getTagName()
            ).commit()
    }

    private fun showTickets(ticketsPage: TicketPage) {
        handleBackPress()
        // An empty page logs TICKETS_EMPTY_LIST and shows the empty-state screen instead of the
        // list, leaving the RecyclerView untouched.
        if (ticketsPage.tickets.isEmpty()) {
            coreAnalyticsSender.track(CoreEvent.ScreenOpen("TICKETS_EMPTY_LIST"))
            showEmptyState()

        } else {
            coreAnalyticsSender.track(CoreEvent.ScreenOpen("TICKETS_LIST"))
            // Each emission that carries a non-empty page creates a new adapter and layout
            // manager.
            val adapter = TicketsAdapter(ticketsPage.tickets, object : OnTicketListener {
                override fun onTicketSelected(ticket: Ticket) {
                    startActivity(TicketDetailActivity.createIntent(context!!, ticket))
                }
            })
            binding.ticketsList.run {
                layoutManager = LinearLayoutManager(activity)
                this.adapter = adapter
            }
        }
    }
}
