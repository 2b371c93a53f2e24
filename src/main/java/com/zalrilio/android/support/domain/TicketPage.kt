/*
 * Holds one decoded page of tickets; nextPage is private and is not read here.
 */
package com.zalrilio.android.support.domain

import com.google.gson.annotations.SerializedName

data class TicketPage(
    @SerializedName("nextPage") private val nextPage: Int,
    @SerializedName("tickets") val tickets: List<Ticket>
)
