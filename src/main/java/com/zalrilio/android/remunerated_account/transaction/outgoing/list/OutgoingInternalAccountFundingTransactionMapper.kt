/*
 * Maps a list transaction to its display model by reusing the shared base mapping and changing
 * only the icon.
 */
package com.zalrilio.android.remunerated_account.transaction.outgoing.list

import com.zalrilio.android.remunerated_account.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

internal class OutgoingInternalAccountFundingTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<OutgoingInternalAccountFundingTransaction> {

    /**
     * All fields come from baseMapper, and copy then overwrites imageModel with the outgoing
     * funding icon from this module's resources.
     */
    override fun map(transaction: OutgoingInternalAccountFundingTransaction): TransactionModel {
        return baseMapper
            .map(transaction)
            .copy(
                imageModel = TransactionImageModel(resIcon = R.drawable.ic_outgoing_account_funding)
            )
    }
}
