/*
 * Callback that the ticket list uses to report which ticket the user tapped.
 */
package com.zalrilio.android.support.ui.list

import com.zalrilio.android.support.domain.Ticket

interface OnTicketListener {
    fun onTicketSelected(ticket: Ticket)
}
