/*
 * Declares a transaction type with no members beyond those inherited from BaseTransaction.
 */
package com.zalrilio.android.pymespaymentslink.transaction.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class TransferMerchantCreditTransaction : BaseTransaction()
