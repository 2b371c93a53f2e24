/*
 * A BaseTransaction subtype for CEDEAR buys, the input type of CedearBuyTransactionMapper.
 */
package com.zalrilio.android.cedears.transactions.buy.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CedearBuyTransaction : BaseTransaction()
