/*
 * Subtype of SingleTransaction for received provider payments, adding no members.
 */
package com.zalrilio.android.companies.operators.transaction.receive_provider.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class ReceiveProviderTransactionSingle : SingleTransaction()
