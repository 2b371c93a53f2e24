/*
 * Builds the list model for this transaction type by running the shared base mapper and then
 * swapping in a fixed drawable as the image, so every other field comes from the shared mapping.
 */
package com.zalrilio.android.cards.transactions.list

import com.zalrilio.android.cards.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class DebitCardPlasticReissueCommissionTransactionMapper constructor(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<DebitCardPlasticReissueCommissionTransaction> {

    override fun map(transaction: DebitCardPlasticReissueCommissionTransaction): TransactionModel {
        // copy leaves the base result untouched and replaces only imageModel, so the icon never
        // depends on the transaction's data.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.u
            )
        )
    }

}
