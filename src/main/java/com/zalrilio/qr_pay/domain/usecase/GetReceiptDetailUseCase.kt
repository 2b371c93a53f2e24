/*
 * Assembles the receipt section of the QR payment confirmation. Common rows come from the created
 * payment, followed by rows chosen by the type of payment method selected. A credit card adds a
 * method row and an installments row, while debit card and account balance add only a method row.
 * The result is wrapped in CongratsItem.ReceiptDetail with a localized title.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.formatDateMinutes
import com.zalrilio.android.transactions.R as transactionsR
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto
import com.zalrilio.qr_pay.domain.models.CongratsItem
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class GetReceiptDetailUseCase(
    private val stringUtil: GetStringUtil,
    private val pluralUtil: GetPluralUtil
) {

    fun buildReceiptDetail(
        qrCreatedPaymentDto: QrCreatedPaymentDto,
        selectedPaymentMethod: PaymentMethodOption,
        installmentQuantity: Int?
    ): CongratsItem.ReceiptDetail {
        // The common rows are built first, so the method rows always come after receiver, amount,
        // date and order number.
        val baseReceiptItems = buildReceiptDetails(qrCreatedPaymentDto)

        // This when is used as a value with no else branch, so a new PaymentMethodOption subtype
        // needs its own branch here.
        val receiptItems = when (selectedPaymentMethod) {
            is CreditCardPaymentMethod -> {
                baseReceiptItems.withCreditCardItems(installmentQuantity)
            }

            is DebitCardPaymentMethod -> {
                baseReceiptItems.withDebitCardItem()
            }

            is AccountBalancePaymentMethod -> {
                baseReceiptItems.withAccountBalanceItem()
            }
        }

        return CongratsItem.ReceiptDetail(
            receiptDescription = stringUtil.getStringWithOptionalParam(R.string.receipt_detail_title),
            receiptItemList = receiptItems
        )
    }

    private fun buildReceiptDetails(qrCreatedPaymentDto: QrCreatedPaymentDto) =
        buildList {
            add(ReceiptDetailItem(transactionsR.string.payment_info_receiver_title, qrCreatedPaymentDto.collector.name))
            add(ReceiptDetailItem(transactionsR.string.payment_info_value_title, qrCreatedPaymentDto.order.amount.formatCurrencyWithSymbol(qrCreatedPaymentDto.order.currency)))
            // The date row takes its time from ZalriLioCalendar when the receipt is built, not
            // from any field of the payment DTO.
            add(ReceiptDetailItem(transactionsR.string.payment_info_date_title, ZalriLioCalendar.getCalendar().time.formatDateMinutes()))
            // The blank check on the order number is passed to addIfNotNull together with the row.
            // The row text puts "# " before the number, so order 1234 reads "# 1234".
            addIfNotNull(qrCreatedPaymentDto.order.orderNumber.isNotBlank(), ReceiptDetailItem(transactionsR.string.payment_id_title, "# ${qrCreatedPaymentDto.order.orderNumber}"))
        }

    /**
     * Adds the method row and then the installments row, in that order.
     */
    private fun List<ReceiptDetailItem>.withCreditCardItems(installmentQuantity: Int?): List<ReceiptDetailItem> {
        val items = mutableListOf(
            ReceiptDetailItem(R.string.payment_info_method_title, stringUtil.getStringWithOptionalParam(R.string.payment_method_credit_card)),
            ReceiptDetailItem(R.string.payment_info_installment_title, formatInstallments(installmentQuantity))
        )
        // The + operator returns a new list, so the base rows passed in are not changed.
        return this + items
    }

    private fun List<ReceiptDetailItem>.withDebitCardItem(): List<ReceiptDetailItem> {
        val items =  mutableListOf(
            ReceiptDetailItem(R.string.payment_info_method_title, stringUtil.getStringWithOptionalParam(R.string.payment_method_debit_card))
        )
        return this + items
    }

    private fun List<ReceiptDetailItem>.withAccountBalanceItem(): List<ReceiptDetailItem> {
        val items =  mutableListOf(
            ReceiptDetailItem(R.string.payment_info_method_title, stringUtil.getStringWithOptionalParam(R.string.payment_method_account_balance))
        )
        return this + items
    }

    private fun formatInstallments(installments: Int?): String {
        // A null count gives an empty string, so the installments row is still added but with
        // blank text. A count of 3 asks the installments plural for quantity 3 with "3" as its
        // argument, and a null plural result also becomes empty.
        val quantity = installments ?: return ""
        return pluralUtil.getPluralString(
            pluralResource = R.plurals.installments,
            quantity = quantity,
            quantity.toString(),
        ).orEmpty()
    }
}
