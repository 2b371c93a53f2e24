/*
 * Turns an authorization status into the small tint-and-icon check model for a transaction, and
 * covers confirmed as well as pending and cancelled.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common

import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transactions.R.drawable
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel

/**
 * Maps [CreditCardDebitAuthorizationStatus] to a [TransactionCheckModel].
 *
 * – **confirmed** : confirmed tint + clock drawable.
 * – **pending**   : pending tint + clock drawable.
 * – **cancelled** : cancelled tint + cancelled drawable.
 * – any other status : returns `null`.
 */
class AuthStatusLabelMapper(private val getString: GetStringUtil) {
    /**
     * Any status other than the three listed gives null, so the caller decides whether to draw a
     * label at all.
     */
    fun mapToLabel(authorizationStatus: CreditCardDebitAuthorizationStatus): TransactionCheckModel? =
        when (authorizationStatus) {
            // Confirmed and pending use the same clock icon and differ only in tint.
            CreditCardDebitAuthorizationStatus.confirmed ->
                TransactionCheckModel(color.confirmed_status, drawable.icon_clock)
            CreditCardDebitAuthorizationStatus.pending ->
                TransactionCheckModel(color.pending_status, drawable.icon_clock)
            // The cancelled icon comes from the cards module, while the clock icon above comes
            // from the transactions module.
            CreditCardDebitAuthorizationStatus.cancelled ->
                TransactionCheckModel(color.cancelled_status, com.zalrilio.android.cards.R.drawable.icon_cancelled)
            else -> null
        }
}
