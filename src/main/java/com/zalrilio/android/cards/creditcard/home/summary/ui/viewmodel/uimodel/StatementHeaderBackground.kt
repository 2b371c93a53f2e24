/*
 * Lists the statement header states, each with the color resource id used as its background.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel

import com.zalrilio.android.coreui.R

enum class StatementHeaderBackground(
    val backgroundColor: Int,
) {
    CURRENT_STATEMENT_EXTRA_MONEY(R.color.extra_money_background),
    /**
     * Owing money and a zero balance share one color resource, so only the enum entry tells these
     * two states apart.
     */
    CURRENT_STATEMENT_OWS_MONEY(R.color.current_statement_background),
    CURRENT_STATEMENT_ZERO_BALANCE(R.color.current_statement_background),
    LAST_STATEMENT(R.color.last_statement_background),
}
