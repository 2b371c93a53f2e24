/*
 * Builds the icon, title and description shown for a credit card debit authorization, resolving
 * both strings through GetStringUtil each time mapToCommand runs; the mapper keeps no other state.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transactions.R.drawable
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel

/**
 * Maps [CreditCardDebitAuthorizationStatus] to a display [TransactionCommandModel].
 *
 * – **pending**   : clock drawable with the pending tint, plus a pending title and description.
 * – **cancelled** : cancelled drawable with the cancelled tint, plus a cancelled title and description.
 * – any other status : returns `null`.
 */
class AuthStatusCommandMapper(private val getStringUtil: GetStringUtil) {

    /**
     * Titles always use the primary text colour and descriptions the secondary one, and the fourth
     * argument is null in both branches. A null return, for example for a confirmed authorization,
     * leaves the caller with no command to show.
     */
    fun mapToCommand(authStatus: CreditCardDebitAuthorizationStatus): TransactionCommandModel? =
        when (authStatus) {
            // The clock icon comes from the transactions module's drawables, while the tints and
            // text colours come from the core UI colours.
            CreditCardDebitAuthorizationStatus.pending ->
                TransactionCommandModel(
                    IconModel(drawable.icon_clock, color = color.pending_status),
                    TextModel(getStringUtil.getFormattedString(R.string.credit_card_auth_pending_title), textColor = color.text_primary),
                    TextModel(getStringUtil.getFormattedString(R.string.credit_card_auth_pending_description), textColor = color.text_secondary),
                    null,
                )
            // Unlike the pending branch, this icon is taken from this cards module's own drawable
            // resources.
            CreditCardDebitAuthorizationStatus.cancelled ->
                TransactionCommandModel(
                    IconModel(R.drawable.icon_cancelled, color = color.cancelled_status),
                    TextModel(getStringUtil.getFormattedString(R.string.credit_card_auth_cancelled_title), textColor = color.text_primary),
                    TextModel(getStringUtil.getFormattedString(R.string.credit_card_auth_cancelled_description), textColor = color.text_secondary),
                    null,
                )
            else -> null
        }
}
