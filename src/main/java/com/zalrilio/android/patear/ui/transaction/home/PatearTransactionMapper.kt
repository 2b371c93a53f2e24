/*
 * Turns any BaseTransaction into a list model. It uses the shared base mapping and swaps only its
 * image for the fixed Patear drawable, tinted with the core UI transaction colour.
 */
package com.zalrilio.android.patear.ui.transaction.home

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.patear.R as PatearR
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PatearTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<BaseTransaction> {

    override fun map(transaction: BaseTransaction): TransactionModel {
        // Every other field of the base model, including description and metadata, stays as the
        // base mapper produced it.
        return baseMapper.map(
            transaction
        ).copy(
            imageModel = TransactionImageModel(
                resIcon = PatearR.drawable.ic_patear_transaction,
                resIconColor = CoreUiR.color.transaction_icon_color
            ),
        )
    }
}
