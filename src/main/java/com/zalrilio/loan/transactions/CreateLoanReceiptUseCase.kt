/*
 * Builds the ordered list of label, value and icon rows shown on a loan transaction receipt.
 * createReceiptItems always adds title, date and amount rows. When loan data is present, it then
 * adds total financial cost, interest rate, installments, first scheduled payment date and loan
 * id. It ends with a sequence id row when that id is non-empty. Percent values go through
 * GetStringUtil with a shared value_with_percentage template.
 */
package com.zalrilio.loan.transactions

import com.zalrilio.android.core.R as C
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatAbsoluteCurrency
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.transactions.R as T
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.LoanPainterWrapper

class CreateLoanReceiptUseCase(
    private val getStringUtil: GetStringUtil
) {

    fun createReceiptItems(
        detailModel: TransactionDetailModel,
        loan: LoanPainterWrapper?,
        singleTransaction: SingleTransaction
    ): MutableList<ReceiptDetailItem> {
        // Label resources come from three modules: core (C), transactions (T) and this loan module
        // (R).
        val titleRes = T.string.receipt_title
        val dateRes = T.string.receipt_date
        val amountRes = C.string.amount
        val totalFinancialCostRes = R.string.total_financial_cost
        val interestRateRes = R.string.interest_rate
        val installmentsRes = R.string.installments
        val paymentDateRes = R.string.payment_date
        val loanIdRes = R.string.loan_id
        val sequenceIdRes = T.string.sequence_id

        val items = mutableListOf<ReceiptDetailItem>()
        items.add(ReceiptDetailItem(titleRes, detailModel.title, C.drawable.ic_receipt_title))
        items.add(ReceiptDetailItem(dateRes, formatDateTime(singleTransaction.time), C.drawable.ic_receipt_date))
        // This row passes no icon, unlike every other row built here.
        items.add(
            ReceiptDetailItem(
                amountRes,
                detailModel.amount.amount.formatAbsoluteCurrency(detailModel.currency)
            )
        )

        // The five loan rows are added only when loan is non-null, and they are added in a fixed
        // order between the amount row and the sequence id row.
        loan?.let {
            // Both rates go through the same steps: the value is passed with 100.0 to multiply2,
            // the result is formatted with formatTwoDecimals, and that string fills the percentage
            // template.
            items.add(
                ReceiptDetailItem(
                    totalFinancialCostRes,
                    getStringUtil.getStringWithVarArgs(
                        R.string.value_with_percentage,
                        loan.totalFinancialCost.multiply2(100.0).formatTwoDecimals()
                    ),
                    T.drawable.ic_receipt_loan
                )
            )
            items.add(
                ReceiptDetailItem(
                    interestRateRes,
                    getStringUtil.getStringWithVarArgs(
                        R.string.value_with_percentage,
                        loan.interestRate.multiply2(100.0).formatTwoDecimals()
                    ),
                    T.drawable.ic_receipt_loan
                )
            )
            // Shows paid over total: 2 paid installments of 12 render as "2 / 12".
            items.add(
                ReceiptDetailItem(
                    installmentsRes,
                    "${loan.installmentsPaid} / ${loan.installments}",
                    T.drawable.ic_receipt_loan
                )
            )
            // Only the first schedule entry is used, and first() throws NoSuchElementException on
            // an empty schedule, so a loan passed here needs at least one scheduled payment.
            val date = loan.paymentSchedule.first().paymentDate
            items.add(
                ReceiptDetailItem(
                    paymentDateRes,
                    formatDateTime(date),
                    T.drawable.ic_receipt_calendar
                )
            )
            items.add(
                ReceiptDetailItem(
                    loanIdRes,
                    loan.id,
                    C.drawable.ic_receipt_id
                )
            )
        }
        // An empty sequence id adds no row, so the list then ends with the loan id row, or with
        // the amount row when loan is null.
        if (singleTransaction.sequenceId.length > 0) {
            items.add(ReceiptDetailItem(sequenceIdRes, singleTransaction.sequenceId, C.drawable.ic_receipt_id))
        }
        return items
    }
}
