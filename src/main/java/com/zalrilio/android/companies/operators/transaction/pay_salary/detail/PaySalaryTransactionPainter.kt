/*
 * Produces the salary-payment detail model by handing the fetched PaySalaryTransactionSingle to
 * the shared BaseDetailPainter.
 */
package com.zalrilio.android.companies.operators.transaction.pay_salary.detail

import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class PaySalaryTransactionPainter constructor(
    private val baseDetailPainter:
    BaseDetailPainter
) {

    fun paint(
        model: TransactionDetailModel,
        singleTransaction: PaySalaryTransactionSingle
    ): TransactionDetailModel {
        // Passes model.copy() so decorate receives a new instance rather than the caller's; run
        // returns whatever decorate yields.
        return model.copy().run {
            baseDetailPainter.decorate(this, singleTransaction)
        }
    }
}
