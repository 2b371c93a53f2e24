/*
 * Builds the detail rows shown on a crypto buy or sell receipt. Both public methods hand the
 * transaction and its crypto data to one shared builder, so buy and sell receipts have the same
 * five rows in the same order: date, sequence number, rate, fiat amount and crypto amount. Each
 * row pairs a label string resource, a display value and an icon drawable, taken partly from this
 * module's R and partly from the shared transactions and core modules.
 */
package com.zalrilio.crypto.transactions

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatAbsoluteCurrency
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.crypto.R
import com.zalrilio.crypto.transactions.buy.detail.BuyCryptocurrencyTransactionSingle
import com.zalrilio.crypto.transactions.buy.list.dto.CryptoCurrencyDto
import com.zalrilio.crypto.transactions.sell.detail.SellCryptocurrencyTransactionSingle

class CreateCryptoReceiptUseCase(
    private val getStringUtil: GetStringUtil
) {

    fun createBuyReceipt(transaction: BuyCryptocurrencyTransactionSingle): List<ReceiptDetailItem> {
        return buildReceiptItems(transaction, transaction.crypto)
    }

    fun createSellReceipt(transaction: SellCryptocurrencyTransactionSingle): List<ReceiptDetailItem> {
        return buildReceiptItems(transaction, transaction.crypto)
    }

    private fun buildReceiptItems(
        transaction: SingleTransaction,
        crypto: CryptoCurrencyDto
    ): List<ReceiptDetailItem> {
        // Formats the rate text once, before any row is built, from the crypto currency name and
        // the rate converted to Double and passed through formatTwoDecimals.
        val rateLabel = getStringUtil.getStringWithTwoParams(
            R.string.crypto_receipt_rate_format,
            crypto.currency.name,
            crypto.rate.toDouble().formatTwoDecimals()
        )

        // Rows are appended in display order; reordering the add calls reorders the receipt.
        return mutableListOf<ReceiptDetailItem>().apply {
            add(
                ReceiptDetailItem(
                    com.zalrilio.android.transactions.R.string.receipt_date,
                    formatDateTime(transaction.time),
                    com.zalrilio.android.core.R.drawable.ic_receipt_date
                )
            )
            add(
                ReceiptDetailItem(
                    com.zalrilio.android.transactions.R.string.receipt_sequence_number,
                    transaction.sequenceId,
                    com.zalrilio.android.core.R.drawable.ic_receipt_sequence
                )
            )
            add(
                ReceiptDetailItem(
                    R.string.crypto_receipt_rate,
                    rateLabel,
                    com.zalrilio.android.transactions.R.drawable.ic_receipt_rate
                )
            )
            // The fiat amount goes through formatAbsoluteCurrency, while the crypto amount in the
            // next row is passed through exactly as the DTO holds it.
            add(
                ReceiptDetailItem(
                    R.string.crypto_receipt_amount,
                    transaction.amount.formatAbsoluteCurrency(),
                    com.zalrilio.android.core.R.drawable.ic_receipt_amount
                )
            )
            add(
                ReceiptDetailItem(
                    R.string.crypto_receipt_crypto_amount,
                    crypto.amount,
                    com.zalrilio.android.transactions.R.drawable.ic_receipt_crypto_amount
                )
            )
        }
    }
}
