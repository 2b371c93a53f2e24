/*
 * Turns a salary-payment list DTO into a row model. BaseTransactionMapper fills in the common
 * fields, and then the icon and the label are replaced with salary-specific values.
 */
package com.zalrilio.android.companies.operators.transaction.pay_salary.list

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.zalrilio.android.companies.operators.transaction.usecase.CreateTransactionLabelPaymentUseCase
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PaySalaryTransactionMapper constructor(
    private val baseMapper: BaseTransactionMapper,
    private val createTransactionLabelPaymentUseCase: CreateTransactionLabelPaymentUseCase
) : TransactionMapper<PaySalaryTransaction> {

    override fun map(transaction: PaySalaryTransaction): TransactionModel {
        return baseMapper.map(transaction).let {
            // Only imageModel and label differ from the base result. The icon is the fixed
            // ic_pay_salary drawable. The label comes from the payment-label use case called with
            // PaymentType.PAYROLL, and that call is made again on each map.
            it.copy(
                imageModel = TransactionImageModel(resIcon = R.drawable.ic_pay_salary),
                label = createTransactionLabelPaymentUseCase.create(PaymentType.PAYROLL)
            )
        }
    }
}
