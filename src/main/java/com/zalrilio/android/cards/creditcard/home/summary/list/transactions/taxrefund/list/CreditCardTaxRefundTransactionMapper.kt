/*
 * Turns a tax refund transaction into a list model. The shared base mapper builds the common
 * fields, and then only the type and the icon are replaced.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund.list

import com.zalrilio.android.cards.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CreditCardTaxRefundTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<CreditCardTaxRefundTransaction> {

    /**
     * The resulting type is this mapper's simple name, not the transaction's. The image is always
     * the tax refund drawable.
     */
    override fun map(transaction: CreditCardTaxRefundTransaction): TransactionModel =
        baseMapper.map(transaction = transaction).copy(
            type = CreditCardTaxRefundTransactionMapper::class.java.simpleName,
            imageModel = TransactionImageModel(resIcon = R.drawable.ic_tax_refund)
        )
}
