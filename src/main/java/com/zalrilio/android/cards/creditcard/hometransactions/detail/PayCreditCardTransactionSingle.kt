/*
 * Gives pay-credit-card detail transactions their own type, with no members beyond
 * SingleTransaction.
 */
package com.zalrilio.android.cards.creditcard.hometransactions.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class PayCreditCardTransactionSingle : SingleTransaction()
