/*
 * List DTO type for this transaction, adding nothing to BaseTransaction.
 */
package com.zalrilio.android.remunerated_account.transaction.incoming.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class IncomingInternalAccountWithdrawalTransaction : BaseTransaction()
