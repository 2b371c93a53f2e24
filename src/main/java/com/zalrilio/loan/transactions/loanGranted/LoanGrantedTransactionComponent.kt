/*
 * Plugs granted-loan transactions into the transactions framework and builds their detail screen
 * from two chained lookups. fetchTransactionDetail loads the single transaction as
 * LoanGrantedSingleTransaction. fetchLoanDetail then fetches the full loan by the id it carries,
 * swaps it into the transaction, and hands both models to the painter. A Result.Error from either
 * lookup is returned unchanged, so the painter runs only after both lookups succeed.
 */
package com.zalrilio.loan.transactions.loanGranted

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.loan.commons.query.loanQuery
import com.zalrilio.loan.commons.usecacse.GetLoanDetailUseCase
import com.zalrilio.loan.transactions.LoanBaseTransactionMapper
import com.zalrilio.loan.transactions.loanGranted.detail.LoanGrantedSingleTransaction
import com.zalrilio.loan.transactions.loanGranted.detail.LoanGrantedTransactionPainter
import com.zalrilio.loan.transactions.loanGranted.list.LoanGrantedTransaction

class LoanGrantedTransactionComponent(
    private val transactionMapper: LoanBaseTransactionMapper,
    private val painter: LoanGrantedTransactionPainter,
    private val getLoanDetailUseCase: GetLoanDetailUseCase
) : TransactionComponent() {

    companion object {}

    override val mapper get() = transactionMapper

    override val componentType = "LoanGrantedTransaction"

    override val transactionClass: Class<*> = LoanGrantedTransaction::class.java

    /**
     * Built by inserting loanQuery inside braces after loan, so this key follows any change to
     * that shared query.
     */
    override val idKey: String = "loan { $loanQuery }"

    override val displayCount = 3

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> {

        val result = getSingleTransactionUseCase
            .getSingleTransaction(
                LoanGrantedSingleTransaction::class,
                baseModel.id,
                accountId,
                feature
            )
        // On success the flow moves on to the loan lookup. An Error stops here and is passed back
        // as is, with no loan request made.
        return when (result) {
            is Result.Success -> fetchLoanDetail(baseModel, result.data as LoanGrantedSingleTransaction)
            is Result.Error -> result
        }
    }

    private suspend fun fetchLoanDetail(
        baseModel: TransactionDetailModel,
        loanGrantedSingleTransaction: LoanGrantedSingleTransaction
    ): Result<*> {
        // Only the loan id from the single transaction is used to request the full loan.
        val result = getLoanDetailUseCase.getLoanDetail(loanGrantedSingleTransaction.loan.id)
        return when (result) {
            is Result.Success -> {
                // Replace the loan with its full detail before painting
                loanGrantedSingleTransaction.loan = result.data
                Result.Success(
                    painter.createDetailModel(
                        baseModel,
                        loanGrantedSingleTransaction
                    )
                )
            }
            is Result.Error -> result
        }
    }

}
