/*
 * List-item type that the component registers and the mapper converts.
 */
package com.zalrilio.android.remunerated_account.transaction.outgoing.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class OutgoingInternalAccountFundingTransaction : BaseTransaction()
