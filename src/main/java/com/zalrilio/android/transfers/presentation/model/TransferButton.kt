/*
 * Pairs each transfer button with its drawable and string resource; the order shown on screen
 * comes from the use case, not from this declaration order.
 */
package com.zalrilio.android.transfers.presentation.model

import androidx.annotation.StringRes
import com.zalrilio.android.transfers.R

enum class TransferButton(var imageRes: Int, @StringRes var title: Int) {
    NEW(R.drawable.ic_transfer_new, R.string.transfer_button_new),
    QR(R.drawable.ic_transfer_qr, R.string.transfer_button_qr),
    BRUSPLIT(R.drawable.ic_transfer_brusplit, R.string.transfer_button_brusplit),
    PAY_SALARY(R.drawable.ic_transfer_pay_salary, R.string.transfer_button_pay_salary);
}
