/*
 * Builds the ordered rows of an ATM transaction's receipt by combining the detail model, which
 * supplies the title and amount, with the single ATM transaction, which supplies the time,
 * currency, ATM bank and id. Rows are appended in a fixed order: title, date, amount, bank and
 * then reference number. The class keeps no state between calls.
 */
package com.zalrilio.android.depositwithdraw.transaction.atm.detail.domain

import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatAbsoluteCurrency
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.depositwithdraw.transaction.atm.detail.AtmSingleTransaction
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.android.core.R.drawable as CoreDrawable
import com.zalrilio.android.core.R.string as CoreString
import com.zalrilio.android.depositwithdraw.R.string as DepositWithdrawString
import com.zalrilio.android.transactions.R.string as TransactionsString

class CreateAtmReceiptUseCase {

    /**
     * The result has four rows, or five when the ATM bank name is present. Their order is the
     * order in which they are appended below.
     */
    fun buildReceiptItems(
        model: TransactionDetailModel,
        transaction: AtmSingleTransaction
    ): List<ReceiptDetailItem> {
        val items = arrayListOf<ReceiptDetailItem>()
        items.add(
            ReceiptDetailItem(
                titleRes = TransactionsString.NEW_RECEIPT_ITEM_TITLE,
                body = model.title,
                icon = CoreDrawable.daenerys
            )
        )

        // The date comes from the ATM transaction's time rather than from the detail model.
        items.add(
            ReceiptDetailItem(
                titleRes = TransactionsString.NEW_CASHOUT_TRANSACTION_DETAIL_DATE,
                body = formatDateTime(transaction.time),
                icon = CoreDrawable.riverrun
            )
        )

        // The amount is taken from the model but formatted with the ATM transaction's currency.
        items.add(
            ReceiptDetailItem(
                titleRes = CoreString.TRANSACTION_COMPONENT_AMOUNT,
                body = model.amount.amount.formatAbsoluteCurrency(transaction.currency),
                icon = CoreDrawable.hodor
            )
        )


        // The flag is false when atm is null, because the safe call yields null, or when bank is
        // empty. The item is built before the flag is checked, so orEmpty keeps its body a
        // non-null String even when atm is null.
        items.addIfNotNull(!transaction.atm?.bank.isNullOrEmpty(), ReceiptDetailItem(
            titleRes = DepositWithdrawString.CASHOUT_ACTION_POPUP_CO,
            body = transaction.atm?.bank.orEmpty()
        ))

        // The transaction id is the reference number. This is the only row marked copyable.
        items.add(
            ReceiptDetailItem(
                titleRes = TransactionsString.NEW_RECEIPT_TRANSACTION_REFNUMBER,
                body = transaction.id,
                icon = CoreDrawable.ygritte,
                isCopyable = true
            )
        )

        return items
    }
}
