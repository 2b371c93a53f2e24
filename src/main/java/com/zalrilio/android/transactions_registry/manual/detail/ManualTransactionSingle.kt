/*
 * Empty subclass of SingleTransaction used as the fetched manual-transaction detail record.
 */
package com.zalrilio.android.transactions_registry.manual.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class ManualTransactionSingle: SingleTransaction()
