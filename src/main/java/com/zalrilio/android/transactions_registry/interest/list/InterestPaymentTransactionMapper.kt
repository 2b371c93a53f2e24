/*
 * Turns an interest-payment list entry into a TransactionModel. It takes the model built by the
 * shared base mapper and swaps only its image: the icon depends on the sign of the amount, and the
 * colour does not.
 */
package com.zalrilio.android.transactions_registry.interest.list

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions_registry.R

class InterestPaymentTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<InterestPaymentTransaction> {

    /**
     * Negative amounts give style1, while zero and positive amounts give style2. For example, -5
     * gives style1 and 0 gives style2.
     */
    private fun InterestPaymentTransaction.getIconResource(): Int {
        return if (amount < 0) {
            R.drawable.ic_insurance_style1
        } else {
            R.drawable.ic_insurance_style2
        }
    }

    override fun map(transaction: InterestPaymentTransaction): TransactionModel {
        // copy keeps every other field the base mapper set, and the icon colour is amount_positive
        // whatever the sign.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = transaction.getIconResource(),
                resIconColor = CoreUiR.color.amount_positive,
            ),
        )
    }
}
