/*
 * Builds the list row model for a credit card purchase from its amounts, optional time, label and
 * icon. The currency is always ARS, and id, type and sequenceId are left empty. An optional USD
 * amount adds a highlighted footer label under the main amount.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.mapper

import android.content.Context
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.getRelativeDayLabel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.model.AmountFooterLabelModel
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import java.util.Date
import kotlin.math.abs
import com.zalrilio.android.cards.R as CardsR

class CreditCardPurchaseToTransactionModelMapper(
    applicationContext: Context,
) {
    private val context: Context = applicationContext

    /**
     * The sign of the amount is dropped, so -12345 and 12345 give the same amount and text. A null
     * time gives an empty description and short date, and the current clock time as the row time.
     * A null usdAmount gives no footer.
     */
    fun toTransactionModel(
        amount: Long,
        usdAmount: Long?,
        time: Date?,
        transactionLabel: String,
        imageModel: TransactionImageModel,
    ) = TransactionModel(
        id = "",
        type = "",
        title = transactionLabel,
        description =
            TransactionDescriptionModel(
                text = time?.getRelativeDayLabel(context) ?: "",
            ),
        amount =
            TransactionAmountModel(
                amount = abs(amount),
                amountText = abs(amount).formatCentsLong(),
            ),
        amountFooterLabelModel =
            usdAmount?.let {
                // The label is the USD symbol, a space, then the cents-formatted value, and both
                // gradient colors are the same resource.
                AmountFooterLabelModel(
                    amountLabel = TransactionCurrency.USD.symbol() + " " + it.formatCentsLong(),
                    highlightAmountLabel = true,
                    gradientColorFrom = R.color.j0,
                    gradientColorTo = R.color.j0,
                )
            },
        currency = TransactionCurrency.ARS,
        time = time?.time ?: Date().time,
        shortDate = time?.let { formatDateTime(it) } ?: "",
        sequenceId = "",
        imageModel = imageModel,
        backgroundModel = BackgroundModel(color = CardsR.color.i),
    )
}
