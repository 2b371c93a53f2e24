/*
 * Builds the ordered list of items for the screen shown after a QR payment is created. It takes
 * the store and amount from the created payment DTO and picks a method label from the selected
 * option's type. It adds an installments line only for credit cards, and it ends with the receipt
 * detail that GetReceiptDetailUseCase builds. Labels come from GetStringUtil and plurals from
 * GetPluralUtil.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto
import com.zalrilio.qr_pay.domain.models.CongratsItem
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.InstallmentOption
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

internal class GetCongratsModelUseCase(
    private val getReceiptDetailUseCase: GetReceiptDetailUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {

    fun buildCongratsItems(
        qrCreatedPaymentDto: QrCreatedPaymentDto,
        selectedPaymentMethod: PaymentMethodOption,
        selectedInstallmentOption: InstallmentOption?
    ): List<CongratsItem> {
        val items = mutableListOf<CongratsItem>()

        // The receipt detail is built first but appended last, so the list order stays: market,
        // amount, method, optional installments, receipt.
        val receiptDetailItem = getReceiptDetailUseCase.buildReceiptDetail(
            qrCreatedPaymentDto = qrCreatedPaymentDto,
            selectedPaymentMethod = selectedPaymentMethod,
            installmentQuantity = selectedInstallmentOption?.quantity
        )

        items.add(
            CongratsItem.MarketInformation(
                marketImage = qrCreatedPaymentDto.collector.pictureUrl,
                marketName = qrCreatedPaymentDto.collector.name
            )
        )

        // Formats the order amount with the symbol of the order's own currency, not a fixed one.
        items.add(
            CongratsItem.PaymentAmount(
                paymentAmount = qrCreatedPaymentDto.order.amount.formatCurrencyWithSymbol(
                    currency = qrCreatedPaymentDto.order.currency
                )
            )
        )

        // Credit card adds two items, the label and the installments; debit card and account
        // balance add only the label.
        when (selectedPaymentMethod) {
            is CreditCardPaymentMethod -> {
                items.add(
                    CongratsItem.PaymentMethod(
                        paymentMethodOption = getStringUtil.getStringWithOptionalParam(
                            stringResource = R.string.stringCreditCard
                        )
                    )
                )
                // If no installment option is selected, formatInstallments returns an empty
                // string, and the Installments item is still added with that empty text.
                items.add(
                    CongratsItem.Installments(formatInstallments(selectedInstallmentOption?.quantity))
                )
            }
            is DebitCardPaymentMethod -> {
                items.add(
                    CongratsItem.PaymentMethod(
                        paymentMethodOption = getStringUtil.getStringWithOptionalParam(
                            stringResource = R.string.stringDebitCard
                        )
                    )
                )
            }
            is AccountBalancePaymentMethod -> {
                items.add(
                    CongratsItem.PaymentMethod(
                        paymentMethodOption = getStringUtil.getStringWithOptionalParam(
                            stringResource = R.string.stringAccountBalance
                        )
                    )
                )
            }
        }

        items.add(receiptDetailItem)

        return items
    }

    /**
     * Uses the quantity both to choose the plural form and as its text argument, so 3 gives the
     * plural string filled with "3". A null quantity gives an empty string.
     */
    private fun formatInstallments(installments: Int?): String {
        return installments?.let {
            getPluralUtil.getPluralString(
                pluralResource = R.plurals.pluralsInstallments,
                quantity = it,
                optionalParam = it.toString()
            )
        }.orEmpty()
    }
}
