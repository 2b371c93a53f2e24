/*
 * Returns a completed-reaction string only when the installment equals the total. Any other pair
 * gives null, so purchases still in progress get no reaction.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil

class PendingInstallmentsReactionMapper(private val getStringUtil: GetStringUtil) {
    fun getReaction(
        totalInstallments: Long,
        installment: Long,
    ): String? {
        return if (installment == totalInstallments) getStringUtil.getStringWithOptionalParam(R.string.installments_completed_reaction) else null
    }
}
