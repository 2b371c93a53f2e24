/*
 * Lists the states of the last statement as a sealed hierarchy, so a when over it must handle
 * every case. Cases carry display strings, a string resource, a statement row, or nothing.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import com.zalrilio.android.cards.R

sealed class LastStatementStatusModel {

    data class AccountIsBlocked(val title: String, val explanation: String) : LastStatementStatusModel()

    data class YouAreUpToDate(val explanation: String) : LastStatementStatusModel()

    object AccountRecentlyCreated : LastStatementStatusModel()

    object DontShowLastStatement : LastStatementStatusModel()

    object PaymentProviderIsDown : LastStatementStatusModel() {
        /**
         * A resource id, not text, so the caller must resolve it, and it is the same for every
         * use.
         */
        val messageRes = R.string.t2
    }

    data class PaymentInProgress(val explanation: String) : LastStatementStatusModel()

    data class AccountWithDebt(val title: String, val subtitle: String) : LastStatementStatusModel()

    data class PayedMinimum(val title: String, val subtitle: String) : LastStatementStatusModel()

    /**
     * Groups the two cases that show a statement row, so both can be read through model and
     * explanation.
     */
    sealed class WithStatement(open val model: LastStatementRowModel, open val explanation: String?) : LastStatementStatusModel() {
        data class LastStatementWithoutAnyPayments(override val model: LastStatementRowModel) :
            WithStatement(model = model, explanation = null)

        /**
         * expl is passed on as explanation, so here explanation is never null.
         */
        data class LastStatementWithSomePayments(override val model: LastStatementRowModel, val expl: String) :
            WithStatement(
                model,
                expl,
            )
    }
}
