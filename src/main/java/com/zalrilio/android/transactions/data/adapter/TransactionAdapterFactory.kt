/*
 * Builds the runtime type adapter factory that picks a BaseTransaction class from each object's
 * "__typename" value. Each component contributes one class, and BaseTransaction itself is
 * registered under its simple name.
 */
package com.zalrilio.android.transactions.data.adapter

import com.zalrilio.android.core.data.api.decoders.deserializers.RuntimeTypeAdapterFactory
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.domain.component.TransactionComponent

class TransactionAdapterFactory(private val transactionsComponent: Set<TransactionComponent>) {

    fun buildFactory(): RuntimeTypeAdapterFactory<BaseTransaction> {
        return RuntimeTypeAdapterFactory.of(
            baseType,
            "__typename",
            BaseTransaction.simpleName
        ).apply {
            registerBase(baseType)
            // Each class is registered only once, even when several components share it, and the
            // base class is skipped because registerBase has already added it.
            transactionsComponent.map { it.transactionClass }.distinct().forEach {
                if (it != baseType) registerSubtype(it as Class<out BaseTransaction>)
            }
        }
    }

    internal companion object {
        private val baseType = BaseTransaction::class.java
    }
}
