/*
 * Maps a pay-credit-card list transaction to its row model by reusing the base mapper and swapping
 * only the image for the pay-credit-card icon.
 */
package com.zalrilio.android.cards.creditcard.hometransactions.list

import com.zalrilio.android.cards.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PayCreditCardTransactionMapper constructor(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<PayCreditCardTransaction> {

    /**
     * Every field other than imageModel comes unchanged from the base mapping.
     */
    override fun map(transaction: PayCreditCardTransaction): TransactionModel =
        baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(resIcon = R.drawable.ic_pay_credit_card)
        )
}
