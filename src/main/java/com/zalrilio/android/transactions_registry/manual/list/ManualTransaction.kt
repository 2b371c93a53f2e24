/*
 * Empty subclass of BaseTransaction marking a list entry as manual.
 */
package com.zalrilio.android.transactions_registry.manual.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class ManualTransaction: BaseTransaction()
