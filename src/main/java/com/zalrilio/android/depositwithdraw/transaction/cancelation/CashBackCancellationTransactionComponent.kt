/*
 * Registers cashback cancellation transactions with the transactions framework. It supplies a
 * component type name, the lookup key reverseFromId, the DTO class used for deserialization and
 * the mapper that builds list rows. No detail-fetch override appears here.
 */
package com.zalrilio.android.depositwithdraw.transaction.cancelation

import com.zalrilio.android.depositwithdraw.transaction.cancelation.list.CashBackCancellationTransaction
import com.zalrilio.android.depositwithdraw.transaction.cancelation.list.CashBackCancellationTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent

class CashBackCancellationTransactionComponent(
    transactionMapper: CashBackCancellationTransactionMapper
) : TransactionComponent() {

    override val componentType: String
        get() = CASHBACK_CANCELATION

    /**
     * The key matches the reverseFromId field serialized on CashBackCancellationTransaction.
     */
    override val lookupKey: String
        get() = REVERSE_FROM_ID

    override val transactionClass: Class<*>
        get() = CashBackCancellationTransaction::class.java

    override val mapper: CashBackCancellationTransactionMapper = transactionMapper

    companion object {
        const val CASHBACK_CANCELATION = "CashBackCancellationTransaction"
        const val REVERSE_FROM_ID = "reverseFromId"
    }
}
