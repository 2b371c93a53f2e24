/*
 * Marker DTO type that selects this kind when fetching one transaction.
 */
package com.zalrilio.android.dollar_mep.transactions.credit.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class MepUSDCreditTransactionSingle : SingleTransaction()
