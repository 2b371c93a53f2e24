/*
 * Turns one tax entry into a list row model with a fixed icon and background, the tax description
 * as title, and the absolute tax amount.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.mapper

import android.content.Context
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.CreditCardTaxDto
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.getRelativeDayLabel
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import java.util.Date
import kotlin.math.abs
import com.zalrilio.android.core.R as CoreR

/**
 * Mapper for [CreditCardTaxDto] model into [TransactionModel]
 */
class CreditCardTaxDtoToTransactionModelMapper(
    applicationContext: Context,
) {
    private val context: Context = applicationContext

    /**
     * The time argument feeds only the relative-day description and the short date, both empty
     * when it is null. The row time is always the current clock time, whatever is passed. An
     * amount of -800 becomes 800 and its formatted text.
     */
    fun toTransactionModel(
        taxDto: CreditCardTaxDto,
        time: Date?,
    ) = TransactionModel(
        id = "",
        type = "",
        title = taxDto.description,
        description =
            TransactionDescriptionModel(
                text = time?.getRelativeDayLabel(context) ?: "",
            ),
        amount =
            TransactionAmountModel(
                amount = abs(taxDto.amount),
                amountText = abs(taxDto.amount).formatCentsLong(),
            ),
        currency = TransactionCurrency.ARS,
        time = Date().time,
        shortDate = time?.let { formatDateTime(it) } ?: "",
        sequenceId = "",
        imageModel = TransactionImageModel(resIcon = CoreR.drawable.F),
        backgroundModel = BackgroundModel(color = R.color.i),
    )
}
