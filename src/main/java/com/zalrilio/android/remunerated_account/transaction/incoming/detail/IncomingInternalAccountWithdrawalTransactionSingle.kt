/*
 * Detail DTO type for this transaction, adding nothing to SingleTransaction.
 */
package com.zalrilio.android.remunerated_account.transaction.incoming.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class IncomingInternalAccountWithdrawalTransactionSingle : SingleTransaction()
