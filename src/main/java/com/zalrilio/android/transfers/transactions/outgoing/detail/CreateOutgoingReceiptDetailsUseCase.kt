/*
 * Turns an outgoing transfer transaction into the ordered list of receipt detail rows. The rows
 * appear in the order of the add calls. The sequence id, CUIT/CUIL and currency rows are always
 * added. The bank and CBU/alias rows appear only when the destination supplies those values. The
 * operation id row goes through addIfNotNull with a non-empty check. The CBU/alias title is chosen
 * by selectCbuOrAliasLabel.
 */
package com.zalrilio.android.transfers.transactions.outgoing.detail

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatThreeParts
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency

class CreateOutgoingReceiptDetailsUseCase {

    /**
     * No state is kept between calls, so each call builds a new list from the given transaction
     * alone.
     */
    fun buildReceiptDetails(singleTransaction: OutgoingTransferSingleTransaction): List<ReceiptDetailItem> =
        mutableListOf<ReceiptDetailItem>().apply {
            val transfer = singleTransaction.outgoingTransfer

            add(
                ReceiptDetailItem(
                    titleRes = TransactionsR.string.sequenceIdLabelId,
                    body = singleTransaction.sequenceId,
                    icon = CoreR.drawable.identifierIcon,
                )
            )
            // The row is skipped when toTransfer or its bank name is null; a missing bank image
            // still adds the row, with an empty iconUrl.
            transfer.toTransfer?.bankName?.let { bankName ->
                add(
                    ReceiptDetailItem(
                        titleRes = R.string.bankLabelId,
                        body = bankName,
                        iconUrl = transfer.toTransfer?.bankImage.orEmpty()
                    )
                )
            }

            // The label checks the separate cbu field first, so a value shown here can carry the
            // CBU title even when it is not 22 characters long.
            transfer.toTransfer?.cbuOrAlias?.let { cbuOrAlias ->
                add(
                    ReceiptDetailItem(
                        titleRes = selectCbuOrAliasLabel(transfer.toTransfer?.cbu, cbuOrAlias),
                        body = cbuOrAlias,
                        icon = CoreR.drawable.accountIcon
                    )
                )
            }

            // Always added: the body is empty when there is no destination, no person or no
            // cuitCuil, and only the first person is read.
            add(
                ReceiptDetailItem(
                    titleRes = R.string.cuitCuilLabelId,
                    body = transfer.toTransfer
                        ?.persons
                        ?.firstOrNull()
                        ?.cuitCuil
                        ?.formatThreeParts()
                        .orEmpty(),
                    icon = CoreR.drawable.detailIcon
                )
            )

            // Only the ARS code maps to the pesos label; every other currency code falls through
            // to the dollars label.
            val pesosOrDolaresLabel = when (singleTransaction.currency.code) {
                TransferCurrency.ARS.code -> R.string.pesosLabelId
                else -> R.string.dolaresLabelId
            }
            add(
                ReceiptDetailItem(
                    titleRes = R.string.currencyLabelId,
                    icon = CoreR.drawable.detailIcon,
                    bodyRes = pesosOrDolaresLabel
                )
            )

            // The condition is true only for a non-null, non-empty id, so the orEmpty fallback in
            // the body applies only when the condition is false.
            addIfNotNull(
                transfer.operationId?.isNotEmpty() == true,
                ReceiptDetailItem(
                    titleRes = R.string.operationIdLabelId,
                    body = transfer.operationId.orEmpty(),
                    icon = CoreR.drawable.identifierIcon
                )
            )
        }

    /**
     * Example: with a null cbu, the 8-character value "my.alias" gives the alias label, while a
     * 22-character value gives the CBU label.
     */
    private fun selectCbuOrAliasLabel(cbuString: String?, cbuOrAliasString: String) = when {
        cbuString?.isNotEmpty() == true -> R.string.cbuCodeLabelId
        // A value of 22 characters is treated as a CBU, anything else as an alias
        cbuOrAliasString.length == 22 -> R.string.cbuCodeLabelId
        else -> R.string.aliasLabelId
    }
}
