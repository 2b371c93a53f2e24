/*
 * Maps a base transaction for the loan list by delegating to the shared BaseTransactionMapper and
 * copying its result with the loan icon and loan icon color. Every other field keeps the value
 * from the base mapping.
 */
package com.zalrilio.loan.transactions

import com.zalrilio.android.coreui.R as CUI
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.loan.R

class LoanBaseTransactionMapper(private val baseMapper: BaseTransactionMapper) :
    TransactionMapper<BaseTransaction> {

    override fun map(transaction: BaseTransaction): TransactionModel = baseMapper.map(transaction).copy(
        imageModel = TransactionImageModel(
            resIcon = R.drawable.ic_loan,
            resIconColor = CUI.color.loan_icon_color
        )
    )
}
