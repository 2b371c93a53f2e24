/*
 * Narrows the generic transaction component to credit card transactions by routing its
 * single-transaction use case to a credit-specific one.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetSingleCreditTransactionUseCase
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase

abstract class CreditCardTransactionComponent : TransactionComponent() {

    /**
     * This must be assigned before either use case property is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var singleCreditTransactionUseCase: GetSingleCreditTransactionUseCase

    val getSingleCreditTransactionUseCase: GetSingleCreditTransactionUseCase
        get() = singleCreditTransactionUseCase

    /**
     * Reads return the credit use case and writes are discarded, so assign
     * singleCreditTransactionUseCase instead.
     */
    override var singleTransactionUseCase: GetSingleTransactionUseCase
        get() = singleCreditTransactionUseCase
        set(_) {}
}
