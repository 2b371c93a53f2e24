/*
 * Registers the loan-cancellation transaction type by pairing its type name with the
 * LoanCancellationTransaction class and the injected loan mapper, overriding no methods.
 */
package com.zalrilio.loan.transactions.loanCancellation

import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.loan.transactions.LoanBaseTransactionMapper
import com.zalrilio.loan.transactions.loanCancellation.list.LoanCancellationTransaction

class LoanCancellationTransactionComponent(
    transactionMapper: LoanBaseTransactionMapper,
) : TransactionComponent() {

    companion object {}

    /**
     * Read through a getter on each access, so it always returns whatever transactionName holds at
     * that moment.
     */
    override val componentType: String
        get() = transactionName

    private val transactionName = "LoanCancellationTransaction"

    override val transactionClass = LoanCancellationTransaction::class.java

    override val mapper = transactionMapper

}
