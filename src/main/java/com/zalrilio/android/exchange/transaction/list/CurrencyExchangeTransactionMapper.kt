/*
 * Turns a currency exchange transaction into a list model by letting the shared base mapper build
 * it, then swapping in an icon and colour picked from the sign of the amount.
 */
package com.zalrilio.android.exchange.transaction.list

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.exchange.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CurrencyExchangeTransactionMapper(private val baseMapper: BaseTransactionMapper) :
    TransactionMapper<com.zalrilio.android.exchange.transaction.list.CurrencyExchangeTransaction> {
    /**
     * Only imageModel is replaced through copy, so every other field comes from baseMapper
     * unchanged.
     */
    override fun map(transaction: com.zalrilio.android.exchange.transaction.list.CurrencyExchangeTransaction): TransactionModel =
        baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = getIcon(transaction.amount),
                resIconColor = getIconColor(transaction.amount)
            )
        )

    @DrawableRes
    private fun getIcon(amount: Long): Int = if (amount > 0) {
        R.drawable.ic_exchange_incoming
    } else {
        R.drawable.ic_exchange_outgoing
    }

    @ColorRes
    private fun getIconColor(amount: Long): Int = if (amount > 0) {
        CoreUiR.color.incoming_amount
    } else {
        CoreUiR.color.outgoing_amount
    }
}
