/*
 * Renders one ticket's number, status label and color, creation date, title and HTML body.
 * newInstance stores the ticket in the arguments bundle under Ticket's tag, and onCreate reads it
 * back. onViewCreated then fills the views that onCreateView inflated. Because arguments survive
 * recreation, the ticket is restored along with the fragment.
 */
package com.zalrilio.android.support.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatLongDateWithPrefix
import com.zalrilio.android.support.R
import com.zalrilio.android.support.databinding.FragmentTicketDetailBinding
import com.zalrilio.android.support.domain.Ticket

class TicketDetailFragment : BaseFragment() {

    private val binding by viewBinding(FragmentTicketDetailBinding::bind)

    private lateinit var ticket: Ticket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails fast when the fragment was built without newInstance, since arguments would
        // then be null.
        ticket = arguments?.getParcelable(Ticket.getTag())!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ticket_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, id 42 is shown as "# 42".
        binding.detailNumber.text = "# ${ticket.id}"
        binding.detailStatus.text = getString(ticket.status.resText)
        binding.detailStatus.setTextColor(ContextCompat.getColor(view.context, ticket.status.resColor))
        // A null creation date makes run's result null, so the date view shows no text.
        binding.detailDate.text = ticket.creationDate?.run {
            // Date has no member named context, so this is the fragment's own context.
            formatLongDateWithPrefix(context = context)
        }
        binding.detailTitle.text = ticket.title
        binding.detailDescription.setHtmlText(ticket.body)
    }

    companion object {
        fun newInstance(issue: Ticket) =
            TicketDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Ticket.getTag(), issue)
                }
            }
    }
}
