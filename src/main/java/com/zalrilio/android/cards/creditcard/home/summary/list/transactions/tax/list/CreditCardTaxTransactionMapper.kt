/*
 * Turns a purchase tax transaction into a display model. The shared base mapper builds it first. A
 * fixed tax description, the tax icon, a check mark and a DONT_OVERRIDE_DESCRIPTION metadata flag
 * are then laid over it. Unlike the statement payment mapper, it also replaces the model's type.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.list

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.R as TransactionSharedR
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import javax.inject.Inject

/**
 * Mapper for converting the general transactions models to tax view model
 */
internal class CreditCardTaxTransactionMapper @Inject constructor(
    private val baseMapper: BaseTransactionMapper,
    private val getStringUtil : GetStringUtil
) :
    TransactionMapper<CreditCardPurchaseTaxTransaction> {
    override fun map(transaction: CreditCardPurchaseTaxTransaction): TransactionModel {
        val base = baseMapper.map(transaction)
        // The check mark pairs the shared check icon with the core UI check background color.
        val check =
            TransactionCheckModel(color = CoreUiR.color.check_background, checkIcon = TransactionSharedR.drawable.ic_check)
        val image = TransactionImageModel(resIcon = CoreR.drawable.ic_tax)
        val description = TransactionDescriptionModel(text = getStringUtil.getStringWithOptionalParam(R.string.credit_card_tax_description))
        // The type becomes this mapper's simple name, "CreditCardTaxTransactionMapper", so the
        // resulting model's type differs from the input's "CreditCardPurchaseTaxTransaction"; the
        // title is kept from the base model.
        return base.copy(
            type = CreditCardTaxTransactionMapper::class.java.simpleName,
            description = description,
            imageModel = image,
            metadata = base.getMetadata().putPairs("DONT_OVERRIDE_DESCRIPTION" to true),
            check = check,
        )
    }
}
