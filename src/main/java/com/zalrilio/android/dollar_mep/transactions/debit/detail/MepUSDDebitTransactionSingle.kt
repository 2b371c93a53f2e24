/*
 * Marker subtype of SingleTransaction, passed as the class key when fetching this kind of detail.
 */
package com.zalrilio.android.dollar_mep.transactions.debit.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class MepUSDDebitTransactionSingle : SingleTransaction()
