/*
 * Describes installment-payment loan transactions for the shared transaction machinery: their type
 * name, the class they parse into, a lookup string and the mapper that builds their list models.
 */
package com.zalrilio.loan.transactions.loanInstallmentPayment

import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.loan.transactions.loanInstallmentPayment.list.LoanInstallmentPaymentTransaction
import com.zalrilio.loan.transactions.loanInstallmentPayment.list.LoanInstallmentPaymentTransactionMapper

class LoanInstallmentPaymentTransactionComponent(
    transactionMapper: LoanInstallmentPaymentTransactionMapper
) : TransactionComponent() {

    override val componentType: String = "LoanInstallmentPaymentTransaction"
    override val transactionClass: Class<out Any> = LoanInstallmentPaymentTransaction::class.java
    override val lookupKey: String = "loan { amount }"
    override val mapper: LoanInstallmentPaymentTransactionMapper =
        transactionMapper

    companion object
}
