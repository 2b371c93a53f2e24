/*
 * Subtype of BaseTransaction for received provider list rows, adding no members.
 */
package com.zalrilio.android.companies.operators.transaction.receive_provider.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class ReceiveProviderTransaction : BaseTransaction()
