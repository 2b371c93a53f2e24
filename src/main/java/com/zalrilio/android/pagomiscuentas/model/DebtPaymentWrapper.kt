/*
 * Holds one payment request with its mutable outcome: the state, starting in progress, plus the
 * server errors or the ticket.
 */
package com.zalrilio.android.pagomiscuentas.model

class DebtPaymentWrapper(val paymentData: PaymentPostData) {
    var serverErrors: List<String>? = null
    var ticket: UtilitiesPaymentTicket? = null
    var state = PaymentState.IN_PROGRESS

    /**
     * With a null billInput, only a debt whose client id, bill number and company code are all
     * null matches.
     */
    fun matchesDebt(utilitiesUserDebt: UtilitiesUserDebt) =
        utilitiesUserDebt.clientId == paymentData.billInput?.clientId &&
                utilitiesUserDebt.billNumber == paymentData.billInput?.billNumber &&
                utilitiesUserDebt.company?.code == paymentData.billInput?.companyCode
}
