/*
 * Describes restructured loan transactions, which carry no fields beyond the base ones, so the
 * shared loan mapper is used for them unchanged.
 */
package com.zalrilio.loan.transactions.loanRestructured

import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.loan.transactions.LoanBaseTransactionMapper
import com.zalrilio.loan.transactions.loanRestructured.list.LoanRestructuredTransaction

class LoanRestructuredTransactionComponent(
    transactionMapper: LoanBaseTransactionMapper
) : TransactionComponent() {

    override val componentType: String = "LoanRestructuredTransaction"
    override val transactionClass: Class<out Any> = LoanRestructuredTransaction::class.java
    override val mapper: LoanBaseTransactionMapper = transactionMapper

    companion object
}
