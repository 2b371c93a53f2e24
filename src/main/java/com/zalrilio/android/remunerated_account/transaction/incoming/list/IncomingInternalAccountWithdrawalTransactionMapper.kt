/*
 * Turns list DTOs of this transaction type into list models by reusing the shared base mapping. It
 * changes only the image, setting the incoming-withdrawal icon.
 */
package com.zalrilio.android.remunerated_account.transaction.incoming.list

import com.zalrilio.android.remunerated_account.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class IncomingInternalAccountWithdrawalTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<IncomingInternalAccountWithdrawalTransaction> {

    /**
     * The copy swaps in a new image model holding just resIcon, so whatever image the base mapper
     * set is replaced entirely.
     */
    override fun map(transaction: IncomingInternalAccountWithdrawalTransaction): TransactionModel =
        baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_incoming_withdrawal
            )
        )
}
