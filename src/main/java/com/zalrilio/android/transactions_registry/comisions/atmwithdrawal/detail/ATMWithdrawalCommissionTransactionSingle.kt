/*
 * Marker subtype of SingleTransaction, used to request and type this detail.
 */
package com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class ATMWithdrawalCommissionTransactionSingle : SingleTransaction()
