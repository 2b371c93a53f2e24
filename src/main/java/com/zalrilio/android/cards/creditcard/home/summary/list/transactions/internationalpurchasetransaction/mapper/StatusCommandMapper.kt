/*
 * Maps an authorization status to the status row on the transaction detail screen, or to null when
 * no row should appear. Only confirmed and pending produce a row. Both use the same title and
 * description text colors and carry no action. They differ in icon, icon tint and strings.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper

import com.zalrilio.android.cards.R.drawable
import com.zalrilio.android.cards.R.string
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel

class StatusCommandMapper(private val getStringUtil: GetStringUtil) {

    /**
     * Each call resolves its strings through getStringUtil, so the texts come from the string
     * resources at that moment.
     */
    fun getStatusCommand(authStatus: CreditCardDebitAuthorizationStatus): TransactionCommandModel? {
        return when (authStatus) {
            // The confirmed icon is given no tint color, unlike the pending icon.
            CreditCardDebitAuthorizationStatus.confirmed -> TransactionCommandModel(
                icon = IconModel(drawable.ic_status_confirmed, null),
                title = TextModel(
                    getStringUtil.getStringWithOptionalParam(string.status_confirmed_title),
                    textColor = color.status_title_text
                ),
                subtitle = TextModel(
                    getStringUtil.getStringWithOptionalParam(string.status_confirmed_description),
                    textColor = color.status_description_text
                ),
                action = null
            )

            // Pending adds a tint color to its icon, set by named arguments.
            CreditCardDebitAuthorizationStatus.pending -> TransactionCommandModel(
                icon = IconModel(
                    drawable = drawable.ic_status_pending,
                    color = color.status_pending_icon_tint
                ),
                title = TextModel(
                    getStringUtil.getStringWithOptionalParam(string.status_pending_title),
                    textColor = color.status_title_text
                ),
                subtitle = TextModel(
                    getStringUtil.getStringWithOptionalParam(string.status_pending_description),
                    textColor = color.status_description_text
                ),
                action = null
            )

            // Declined, cancelled and dropped return null, so callers must handle a missing status
            // row.
            CreditCardDebitAuthorizationStatus.declined -> null
            CreditCardDebitAuthorizationStatus.cancelled -> null
            CreditCardDebitAuthorizationStatus.dropped -> null
        }
    }
}
