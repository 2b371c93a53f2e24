/*
 * Turns a TransferMerchantCreditTransaction into a list model. The shared base mapper does the
 * general mapping first, and copy then replaces only the image with an icon chosen from the sign
 * of the amount.
 */
package com.zalrilio.android.pymespaymentslink.transaction.list

import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class TransferMerchantCreditTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<TransferMerchantCreditTransaction> {

    /**
     * Zero counts as not positive, so an amount of 0 or -5 gets iconNegative and an amount of 1
     * gets iconPositive.
     */
    private fun resolveIconRes(amount: Long): Int =
        if (amount > 0) R.drawable.iconPositive else R.drawable.iconNegative

    override fun map(transaction: TransferMerchantCreditTransaction): TransactionModel =
        baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(resIcon = resolveIconRes(transaction.amount))
        )
}
