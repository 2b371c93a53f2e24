/*
 * Empty SingleTransaction subtype that the payment component passes as the class to fetch.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

internal class CreditCardPaymentTransactionSingle : SingleTransaction()
