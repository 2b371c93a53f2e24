/*
 * Turns an incoming transfer's detail into ordered receipt rows. Whether sender data is present
 * decides the layout. With it, the rows are operation number, bank, account, cuitCuil and
 * currency. Without it, the rows are date, amount and operation number. The private helpers pick
 * string resources for the account and currency rows.
 */
package com.zalrilio.android.transfers.transactions.incoming.detail

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatThreeParts
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.android.transfers.R

/**
 * Builds receipt detail rows for incoming transfer transactions.
 */
class CreateIncomingReceiptDetailsUseCase {

    // CBU label when a CBU is given or the value has 22 characters, alias label otherwise
    private fun getAccountLabel(cbuString: String?, cbuOrAliasString: String): Int =
        when {
            // A non-empty cbu decides on its own, and cbuOrAlias is not checked.
            !cbuString.isNullOrEmpty() -> R.string.receipt_cbu
            // If cbu is null or empty, a 22-character cbuOrAlias still gets the CBU label, while
            // an 8-character one gets the alias label.
            cbuOrAliasString.length == 22 -> R.string.receipt_cbu
            else -> R.string.receipt_alias
        }

    /**
     * Only ARS maps to the pesos label, and every other currency value gets the foreign one.
     */
    private fun getCurrencyLabel(singleTransaction: IncomingTransferSingleTransaction): Int =
        if (singleTransaction.currency == TransactionCurrency.ARS) {
            R.string.receipt_currency_pesos
        } else {
            R.string.receipt_currency_foreign
        }

    fun buildReceiptDetails(singleTransaction: IncomingTransferSingleTransaction): List<ReceiptDetailItem> =
        mutableListOf<ReceiptDetailItem>().apply {
            // This is null when there is no sender, no persons list, or an empty one.
            val contact = singleTransaction.incomingTransfer.fromTransfer?.persons?.firstOrNull()
            val avatarUrl = singleTransaction.incomingTransfer.fromTransfer?.bankImage.orEmpty()
            val transfer = singleTransaction.incomingTransfer.fromTransfer

            // The date and amount rows appear only when sender data is missing.
            if (transfer != null) {
                // The operation number comes first here but last in the other branch.
                add(
                    ReceiptDetailItem(
                        TransactionsR.string.receipt_operation_number,
                        singleTransaction.sequenceId,
                        CoreR.drawable.ic_receipt_operation,
                    ),
                )
                // The item is null when bankName is null, and insertOrAdd decides what happens
                // with it.
                insertOrAdd(
                    transfer.bankName?.let { ReceiptDetailItem(R.string.receipt_bank, it, iconUrl = avatarUrl) },
                )
                // The body is always cbuOrAlias, even when a separate cbu is known. Only the label
                // changes.
                add(
                    ReceiptDetailItem(
                        titleRes = getAccountLabel(transfer.cbu, transfer.cbuOrAlias),
                        body = transfer.cbuOrAlias,
                        icon = CoreR.drawable.ic_receipt_account,
                    ),
                )
                // A missing contact or cuitCuil gives an empty body, and the row is still added.
                add(
                    ReceiptDetailItem(
                        R.string.receipt_cuit_cuil,
                        contact?.cuitCuil?.formatThreeParts() ?: "",
                        CoreR.drawable.ic_receipt_info,
                    ),
                )
                // The body is a string resource passed through bodyRes, not formatted text.
                add(
                    ReceiptDetailItem(
                        TransactionsR.string.receipt_currency,
                        bodyRes = getCurrencyLabel(singleTransaction),
                        icon = CoreR.drawable.ic_receipt_info,
                    ),
                )
            } else {
                // Without origin data only date, amount and operation number are shown
                add(
                    ReceiptDetailItem(
                        R.string.receipt_date,
                        formatDateTime(singleTransaction.time),
                        CoreR.drawable.ic_receipt_date,
                    ),
                )
                // The amount is formatted with the transaction's own currency.
                add(
                    ReceiptDetailItem(
                        CoreR.string.amount,
                        singleTransaction.incomingTransfer.amount.formatCurrencyWithSymbol(
                            singleTransaction.currency,
                        ),
                        CoreR.drawable.ic_receipt_account,
                    ),
                )
                add(
                    ReceiptDetailItem(
                        TransactionsR.string.receipt_operation_number,
                        singleTransaction.sequenceId,
                        CoreR.drawable.ic_receipt_operation,
                    ),
                )
            }
        }
}
