/*
 * Registers the OtherTransaction component type with the plain BaseTransactionMapper; no
 * type-specific mapper or detail loading is defined here.
 */
package com.zalrilio.android.transactions_registry.other

import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper

class OtherTransactionComponent(
    transactionMapper: BaseTransactionMapper,
) : TransactionComponent() {

    override val mapper: TransactionMapper<*> = transactionMapper

    override val componentType: String = "OtherTransaction"

    companion object
}
