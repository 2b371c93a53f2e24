/*
 * Empty SingleTransaction subtype that CedearSellTransactionPainter takes as its transaction.
 */
package com.zalrilio.android.cedears.transactions.sell.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class CedearSellTransactionSingle : SingleTransaction() {
}
