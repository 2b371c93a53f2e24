/*
 * Callback that receives the payment ticket chosen from a list.
 */
package com.zalrilio.android.pagomiscuentas.ui.adapter

import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTicket

interface PaymentTicketListener {

    fun onTicketSelected(ticket: UtilitiesPaymentTicket)
}
