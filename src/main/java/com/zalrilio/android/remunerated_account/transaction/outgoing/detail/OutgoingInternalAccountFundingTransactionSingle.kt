/*
 * Typed detail payload that the component requests and the painter reads.
 */
package com.zalrilio.android.remunerated_account.transaction.outgoing.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class OutgoingInternalAccountFundingTransactionSingle : SingleTransaction()
