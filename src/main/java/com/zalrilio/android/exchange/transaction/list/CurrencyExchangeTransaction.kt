/*
 * Gives currency exchange entries their own type while adding no members to BaseTransaction.
 */
package com.zalrilio.android.exchange.transaction.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CurrencyExchangeTransaction : BaseTransaction()
