/*
 * Builds the installment footer text. When the installment equals the total it returns a fixed
 * completed string. Otherwise it formats a progress string with the installment first and the
 * total second, for example "4" and "12".
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil

class PendingInstallmentsLabelMapper(private val getStringUtil: GetStringUtil) {
    fun getInstallmentLabel(
        totalInstallments: Long,
        installment: Long,
    ): String {
        return if (installment == totalInstallments) {
            getStringUtil.getStringWithOptionalParam(R.string.installments_completed_label)
        } else {
            getStringUtil.getStringWithTwoParams(
                R.string.installment_progress_label,
                installment.toString(),
                totalInstallments.toString(),
            )
        }
    }
}
