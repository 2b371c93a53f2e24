/*
 * Empty BaseTransaction subtype that CedearSellTransactionMapper turns into list items.
 */
package com.zalrilio.android.cedears.transactions.sell.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CedearSellTransaction : BaseTransaction() {
}
