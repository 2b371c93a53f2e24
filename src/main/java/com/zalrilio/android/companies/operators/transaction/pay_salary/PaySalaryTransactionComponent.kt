/*
 * Plugs the salary-payment transaction type into the shared transaction framework by subclassing
 * TransactionComponent. PaySalaryTransaction list entries are turned into row models by
 * PaySalaryTransactionMapper. The detail path asks the single-transaction use case for a
 * PaySalaryTransactionSingle and casts the returned data to that same class. It then hands that
 * data, with the base detail model, to PaySalaryTransactionPainter. A failed fetch returns its
 * Result.Error as it came, so the painter is not called on that path.
 */
package com.zalrilio.android.companies.operators.transaction.pay_salary

import com.zalrilio.android.companies.operators.transaction.pay_salary.detail.PaySalaryTransactionPainter
import com.zalrilio.android.companies.operators.transaction.pay_salary.detail.PaySalaryTransactionSingle
import com.zalrilio.android.companies.operators.transaction.pay_salary.list.PaySalaryTransaction
import com.zalrilio.android.companies.operators.transaction.pay_salary.list.PaySalaryTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

/**
 * Both collaborators are passed in through the constructor and never reassigned.
 */
class PaySalaryTransactionComponent constructor(
    private val transactionMapper: PaySalaryTransactionMapper,
    private val painter: PaySalaryTransactionPainter
) : TransactionComponent() {

    /**
     * Java class of the list DTO, agreeing with the PaySalaryTransaction type parameter of the
     * mapper below.
     */
    override val transactionClass = PaySalaryTransaction::class.java
    /**
     * Narrows the base property to the concrete mapper type; the getter returns the constructor
     * argument on every read.
     */
    override val mapper: PaySalaryTransactionMapper
        get() = transactionMapper
    override val displayCount: Int = 1
    /**
     * Fixed type string, identical to the simple name of PaySalaryTransaction.
     */
    override val componentType: String = "PaySalaryTransaction"

    // Loads the single transaction and paints it onto the base model; errors are passed through unchanged
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> =
        when (val result = getSingleTransactionUseCase.getSingleTransaction(PaySalaryTransactionSingle::class, baseModel.id, accountId, feature)) {
            is Result.Success -> Result.Success(painter.paint(baseModel, result.data as PaySalaryTransactionSingle))
            is Result.Error -> result
        }

    companion object
}
