/*
 * Empty SingleTransaction subtype that names the class to load for a commission's detail record.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class CreditCardCommissionTransactionSingle : SingleTransaction()
