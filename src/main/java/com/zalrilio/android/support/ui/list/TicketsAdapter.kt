/*
 * Turns a fixed list of tickets into RecyclerView rows, one row per ticket in list order. Each row
 * shows the title, an HTML-rendered body and a status badge whose text and color come from the
 * ticket's status. Tapping the row content hands that ticket to the OnTicketListener given to the
 * adapter.
 */
package com.zalrilio.android.support.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.support.R
import com.zalrilio.android.support.databinding.ItemTicketBinding
import com.zalrilio.android.support.domain.Ticket

internal class TicketsAdapter(
    private val tickets: List<Ticket>,
    private val listener: OnTicketListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TicketViewHolder is bound. onCreateViewHolder makes no other kind, so every row
        // goes through this branch.
        when (holder) {
            is TicketViewHolder -> holder.bind(tickets[position], listener)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TicketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket, parent, false))

    class TicketViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemTicketBinding.bind(view)

        fun bind(ticket: Ticket, listener: OnTicketListener) {
            binding.itemTitle.text = ticket.title
            binding.itemSubtitle.setHtmlText(ticket.body)
            binding.itemBadge.text = view.context.getString(ticket.status.resText)
            binding.itemBadge.setBackgroundColor(ContextCompat.getColor(view.context, ticket.status.resColor))
            // The lambda captures the ticket from this bind call, so a recycled holder reports the
            // ticket it now shows.
            binding.ticketContent.setOnClickListener { listener.onTicketSelected(ticket) }
        }
    }
}
