/*
 * List DTO for credit card payments, whose BaseTransaction title is the class's simple name,
 * CreditCardPaymentTransaction.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

internal class CreditCardPaymentTransaction : BaseTransaction(
    title = CreditCardPaymentTransaction::class.java.simpleName
)
