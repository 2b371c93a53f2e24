/*
 * Maps a manual list entry by reusing the base mapper's TransactionModel. It replaces only the
 * image, using a fixed icon whose colour follows the sign of the amount.
 */
package com.zalrilio.android.transactions_registry.manual.list

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions_registry.R

class ManualTransactionMapper(private val baseMapper: BaseTransactionMapper) :
    TransactionMapper<ManualTransaction> {

    override fun map(transaction: ManualTransaction): TransactionModel {
        // Only strictly positive amounts get amount_positive, while zero and negative amounts get
        // amount_default. For example, 12 gives positive and 0 gives default.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_insurance_style4,
                resIconColor = if (transaction.amount > 0) {
                    CoreUiR.color.amount_positive
                } else {
                    CoreUiR.color.amount_default
                },
            ),
        )
    }
}
