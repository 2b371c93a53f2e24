/*
 * Registers the plain Patear transaction type by exposing the injected PatearTransactionMapper and
 * reporting a fixed component type.
 */
package com.zalrilio.android.patear.ui.transaction.home

import com.zalrilio.android.transactions.domain.component.TransactionComponent

class PatearTransactionComponent(
    private val transactionMapper: PatearTransactionMapper
) : TransactionComponent() {

    /**
     * This is a string literal, not derived from a class name as in the interest and subscription
     * components.
     */
    private val transactionType: String = "PatearTransaction"

    override val componentType: String get() = transactionType

    override val mapper: PatearTransactionMapper get() = transactionMapper

    companion object
}
