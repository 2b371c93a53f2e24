/*
 * Gives each ticket status a color resource and a label resource, which the detail screen uses to
 * show the status. Gson matches the JSON status string to these constant names, and Ticket parcels
 * the status by the same names, so renaming a constant affects both.
 */
package com.zalrilio.android.support.domain

import com.zalrilio.android.support.R as SupportR

enum class TicketStatus(val resColor: Int, val resText: Int) {
    OPEN(
        com.zalrilio.android.coreui.R.color.ticket_status_open_color,
        SupportR.string.ticket_status_open
    ),
    CLOSED(
        com.zalrilio.android.coreui.R.color.ticket_status_closed_color,
        SupportR.string.ticket_status_closed
    ),
    NEED_USER_INFO(
        com.zalrilio.android.coreui.R.color.ticket_status_need_user_info_color,
        SupportR.string.ticket_status_need_user_info
    ),
    IN_PROGRESS(
        com.zalrilio.android.coreui.R.color.ticket_status_in_progress_color,
        SupportR.string.ticket_status_in_progress
    )
}
