/*
 * Passes ticket page requests straight to the support API, with no caching or transformation.
 */
package com.zalrilio.android.support.data.repository

import com.zalrilio.android.support.data.service.SupportApi

class SupportRepository(private val service: SupportApi) {
    suspend fun loadTicketPage(page: Int) = service.fetchTickets(page)
}
