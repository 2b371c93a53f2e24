/*
 * Maps a previous statement DTO to a list model, starting from the base mapper's output and
 * replacing its icon, title and description with the previous statement drawable and localized
 * strings.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CreditCardPreviousStatementTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val getStringUtil: GetStringUtil
) : TransactionMapper<CreditCardPreviousStatementTransaction> {

    override fun map(transaction: CreditCardPreviousStatementTransaction): TransactionModel {
        // The base model is kept in a variable because its metadata is read again below.
        val model = baseMapper.map(transaction)
        return model.copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_credit_card_previous_statement
            ),
            title = getStringUtil.getFormattedString(R.string.credit_card_previous_statement_title),
            description = TransactionDescriptionModel(
                text = getStringUtil.getFormattedString(R.string.credit_card_previous_statement_description)
            ),
            metadata = model.getMetadata().putPairs(
                "DONT_OVERRIDE_DESCRIPTION" to true
            )
        )
    }
}
