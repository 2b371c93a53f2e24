/*
 * Adds no members and marks single-transaction data as a paycheck by its type.
 */
package com.zalrilio.android.transfers.transactions.paycheck.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class PaycheckTransactionSingle : SingleTransaction()
