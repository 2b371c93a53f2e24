/*
 * Builds the list model for an installment payment. The shared loan mapper fills in every field,
 * and then only the description is replaced with a localized string that combines the formatted
 * amount with the base description text.
 */
package com.zalrilio.loan.transactions.loanInstallmentPayment.list

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.loan.R
import com.zalrilio.loan.transactions.LoanBaseTransactionMapper
import com.zalrilio.loan.transactions.loanInstallmentPayment.list.dto.LoanAmountDto

class LoanInstallmentPaymentTransactionMapper(
    private val getStringUtil: GetStringUtil,
    private val baseMapper: LoanBaseTransactionMapper
) : TransactionMapper<LoanInstallmentPaymentTransaction> {

    /**
     * The base description text is read before copy replaces it, so the old text ends up inside
     * the new description. Every other field stays as the base mapper set it.
     */
    override fun map(transaction: LoanInstallmentPaymentTransaction): TransactionModel =
        baseMapper.map(transaction).let { baseTransaction ->
            baseTransaction.copy(
                description = buildDescription(
                    baseTransaction.getDescription().text,
                    transaction.loanAmount
                )
            )
        }

    /**
     * A null base text becomes an empty string rather than failing. The amount in cents goes first
     * and the base text goes second in the string resource.
     */
    private fun buildDescription(
        dateDescription: String?,
        loanAmount: LoanAmountDto
    ): TransactionDescriptionModel =
        TransactionDescriptionModel(
            getStringUtil.getStringWithTwoParams(
                R.string.loan_installment_payment_description,
                loanAmount.amount.formatCentsLong(),
                dateDescription.orEmpty()
            )
        )
}
