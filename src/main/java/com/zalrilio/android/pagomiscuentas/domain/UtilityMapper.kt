/*
 * Turns a utilities payment ticket into the transaction detail model for the detail screen.
 * buildDetailModel takes the title from the company name, formats the ticket time, decorates the
 * amount through AmountDecorator, adds one download-receipt command and sets a company logo with a
 * local placeholder. Two private top-level helpers share their names with the model types and map
 * these named parameters onto the models' own field names.
 */
package com.zalrilio.android.pagomiscuentas.domain

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTicket
import com.zalrilio.android.pagomiscuentas.transaction.detail.FetchPdfTransactionActionUseCase
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class UtilityMapper(
    private val fetchPdfTransactionActionUseCase: FetchPdfTransactionActionUseCase,
    private val amountDecorator: AmountDecorator,
    private val getStringUtil: GetStringUtil
) {

    /**
     * The list always holds one command. Its action is a lambda, so the PDF fetch runs only when
     * the action is invoked, using the ticket's in-app flag and id captured here.
     */
    private fun createCommands(ticket: UtilitiesPaymentTicket): List<TransactionCommandModel> = listOf(
        TransactionCommandModel(
            icon = IconModel(TransactionsR.drawable.ic_download_receipt),
            title = TextModel(getStringUtil.getStringWithOptionalParam(CoreR.string.download_receipt)),
            action = TransactionCommandActionModel {
                fetchPdfTransactionActionUseCase(ticket.isInAppPayment, ticket.id)
            }
        )
    )

    // Uses the company cover, falling back to the extra data cover
    private fun createImageModel(ticket: UtilitiesPaymentTicket): TransactionImageModel =
        TransactionImageModel(
            logoUrl = ticket.company?.cover ?: ticket.company?.data?.itemCover,
            fallbackImageRes = R.drawable.ic_utility_placeholder
        )

    /**
     * The title becomes an empty string when the ticket has no company or no company name. The
     * currency is fixed to ARS, both for the amount's money sign and for the model itself.
     */
    fun buildDetailModel(ticket: UtilitiesPaymentTicket): TransactionDetailModel = TransactionDetailModel(
        id = ticket.id,
        title = ticket.company?.companyName.orEmpty(),
        date = formatDateTime(ticket.time),
        amount = amountDecorator.applyAmountText(
            TransactionAmountModel(
                amount = ticket.amount,
                textColor = CoreUiR.color.amount_text,
                moneySign = TransactionCurrency.ARS.symbol()
            )
        ),
        commands = createCommands(ticket),
        image = createImageModel(ticket),
        currency = TransactionCurrency.ARS
    )
}

/**
 * Same-named helper that maps logoUrl to image and fallbackImageRes to resIcon; because its
 * parameter names differ from the model's, named calls resolve here rather than to the model's
 * constructor.
 */
private fun TransactionImageModel(logoUrl: String?, fallbackImageRes: Int) =
    TransactionImageModel(image = logoUrl, resIcon = fallbackImageRes)

/**
 * Renames date to subtitle and image to imageModel; the inner call uses the model's own parameter
 * names, so it reaches the real constructor instead of calling itself.
 */
@Suppress("LongParameterList")
private fun TransactionDetailModel(
    id: String,
    title: String,
    date: String,
    amount: TransactionAmountModel,
    commands: List<TransactionCommandModel>,
    image: TransactionImageModel,
    currency: TransactionCurrency
) = TransactionDetailModel(
    id = id,
    title = title,
    subtitle = date,
    amount = amount,
    commands = commands,
    imageModel = image,
    currency = currency
)
