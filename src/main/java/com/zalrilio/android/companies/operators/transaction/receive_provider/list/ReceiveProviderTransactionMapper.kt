/*
 * Turns a received provider transaction into a list row model. The shared BaseTransactionMapper
 * fills the common fields first, and this mapper then replaces only the label and the icon.
 */
package com.zalrilio.android.companies.operators.transaction.receive_provider.list

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.zalrilio.android.companies.operators.transaction.usecase.CreateTransactionLabelPaymentUseCase
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class ReceiveProviderTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val createTransactionLabelPaymentUseCase: CreateTransactionLabelPaymentUseCase
) : TransactionMapper<ReceiveProviderTransaction> {

    /**
     * Fields other than label and imageModel come unchanged from baseMapper. The label is always
     * the PROVIDER label, which is the uppercased provider string on the accent and on_accent
     * colors. The icon is always ic_receive_provider.
     */
    override fun map(transaction: ReceiveProviderTransaction): TransactionModel =
        baseMapper.map(transaction).copy(
            label = createTransactionLabelPaymentUseCase.create(PaymentType.PROVIDER),
            imageModel = TransactionImageModel(resIcon = R.drawable.ic_receive_provider)
        )
}
