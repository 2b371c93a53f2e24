/*
 * A typed SingleTransaction for CEDEAR buys, the type the buy painter requires.
 */
package com.zalrilio.android.cedears.transactions.buy.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class CedearBuyTransactionSingle : SingleTransaction()
