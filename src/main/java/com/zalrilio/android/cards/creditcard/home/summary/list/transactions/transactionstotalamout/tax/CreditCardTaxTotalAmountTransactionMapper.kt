/*
 * Builds the list model for the tax total amount row. The base mapper fills the shared fields, and
 * then title, description, icon, check mark and metadata are swapped for fixed resources. A detail
 * action is also attached that opens the taxes explanation sheet.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.taxes.TaxesExplanationBottomSheet
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.R as TransactionsR

class CreditCardTaxTotalAmountTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val getStringUtil: GetStringUtil
) : TransactionMapper<CreditCardTaxTotalAmountTransaction> {

    override fun map(transaction: CreditCardTaxTotalAmountTransaction): TransactionModel {
        // Kept so the replaced metadata can start from the base model's own entries.
        val model = baseMapper.map(transaction = transaction)
        // Differs from the accrual mapper only in title, icon and detailFun. It shares the same
        // description and DONT_OVERRIDE_DESCRIPTION flag. detailFun builds a new
        // TaxesExplanationBottomSheet on each call instead of reusing one.
        return model.copy(
            title = getStringUtil.getStringWithOptionalParam(R.string.tax_total_amount_title),
            description = TransactionDescriptionModel(
                getStringUtil.getStringWithOptionalParam(R.string.total_amount_description)
            ),
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_tax_total_amount
            ),
            check = TransactionCheckModel(
                color = CoreUiR.color.check_icon_tint,
                checkIcon = TransactionsR.drawable.ic_check
            ),
            metadata = model.getMetadata().putPairs(
                "DONT_OVERRIDE_DESCRIPTION" to true
            ),
            detailFun = { TaxesExplanationBottomSheet.newInstance() }
        )
    }
}
