/*
 * Shows one company's payment history as a debts card, a section title and then one row per
 * payment ticket. The showsFirstColletion flag decides whether the debts card sits at position 0,
 * which shifts the title and tickets down by one. countItems, getItemViewType, adjustPosition and
 * the first-ticket check in onBindViewHolder all rely on that offset. Pending debts are sorted by
 * expiration date into a nested PendingDebtsCardAdapter built once. More tickets are appended
 * through addPayments, and the adapter stores a loading flag only so its caller can read and set
 * it.
 */
package com.zalrilio.android.pagomiscuentas.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.CompanyDebtsAndTickets
import com.zalrilio.android.pagomiscuentas.model.CompanyPaymentsPage
import com.zalrilio.android.pagomiscuentas.ui.adapter.AdheredCompaniesAdapter.TitleHolder
import com.zalrilio.android.pagomiscuentas.ui.adapter.AdheredCompaniesAdapter.UserDebtViewHolder
import com.zalrilio.android.pagomiscuentas.ui.adapter.PaymentTickerViewHolder

class CompanyDebtsAndTicketsAdapter(
    private val companyDebtsAndTickets: CompanyDebtsAndTickets,
    private val showsFirstColletion: Boolean = true,
    private val paymentListener: PaymentTicketListener,
    debtsListener: DiscoveredDebtsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val userDebtViewType = 1
    private val ticketViewType = 2
    /**
     * sortedBy makes a new list at construction, so later changes to the original debts list do
     * not reach the card.
     */
    private val pendingDebtsAdapter = PendingDebtsCardAdapter(
        companyDebtsAndTickets.debts.sortedBy { it.expirationDate },
        debtsListener
    )
    /**
     * View type 0 marks the section title row.
     */
    private var titleViewType: Int = 0
    var expanded = false
    private var loadingCompanyPayments = false

    fun isLoadingCompanyPayments(): Boolean = loadingCompanyPayments

    fun setLoadingCompanyPayments(loading: Boolean) {
        loadingCompanyPayments = loading
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = countItems(companyDebtsAndTickets)

    private fun countItems(companyDebtsAndTickets: CompanyDebtsAndTickets): Int {
        val debts = companyDebtsAndTickets.tickets.size
        // One row per ticket plus the title, plus the debts card when it is shown: 3 tickets with
        // the card shown give 5 items.
        return if (showsFirstColletion) debts + 2 else debts + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With the card shown the rows are card 0, title 1 and tickets from 2; without it they
            // are title 0 and tickets from 1.
            position == 0 -> if (showsFirstColletion) userDebtViewType else titleViewType
            position == 1 && showsFirstColletion -> titleViewType
            else -> ticketViewType
        }
    }

    private fun getTitleResource(): Int {
        return R.string.pmc_payment_tickets_title
    }

    /**
     * Turns an adapter position into a ticket index by subtracting the leading rows: with the card
     * shown and tickets present, position 2 becomes index 0.
     */
    private fun adjustPosition(pos: Int): Int {
        var position = pos
        if (showsFirstColletion) {
            position -= 1 // Remove debts
        }
        if (companyDebtsAndTickets.hasTickets) {
            position -= 1 // Remove title
        }
        return position
    }

    fun addPayments(companyPaymentsPage: CompanyPaymentsPage) {
        // Read before the new tickets are added, so it is based on the old item count.
        val last = itemCount - 1
        // The new page's tickets are appended to the shared list before the range is announced, so
        // itemCount already includes them when RecyclerView asks.
        companyDebtsAndTickets.tickets.addAll(companyPaymentsPage.tickets)
        companyPaymentsPage.cursor = companyDebtsAndTickets.cursor

        notifyItemRangeInserted(last, companyPaymentsPage.tickets.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserDebtViewHolder -> holder.bindDebts(pendingDebtsAdapter)
            is PaymentTickerViewHolder -> holder.bind(
                position == if (showsFirstColletion) 2 else 1,
                itemCount - 1 == position,
                companyDebtsAndTickets.tickets[adjustPosition(position)],
                paymentListener
            )
            is TitleHolder -> holder.bindTitle(getTitleResource())
            else -> throw RuntimeException("Unknown view holder.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            titleViewType -> TitleHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_section_title, parent, false)
            )
            userDebtViewType -> UserDebtViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_user_debts, parent, false),
                false
            )
            ticketViewType -> PaymentTickerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_payment_ticket, parent, false)
            )
            else -> throw RuntimeException("Unkown viewtype $viewType")
        }
    }
}
