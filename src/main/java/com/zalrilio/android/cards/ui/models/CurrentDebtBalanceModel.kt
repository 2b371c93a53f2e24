/*
 * Debt balance display state, either Loading or a CurrentDebt whose amount and subtitle may be
 * null.
 */
package com.zalrilio.android.cards.ui.models

sealed class CurrentDebtBalanceModel {
    object Loading : CurrentDebtBalanceModel()
    data class CurrentDebt(
        val amount: Long?,
        val title: String,
        val subtitle: String?,
    ) : CurrentDebtBalanceModel()
}
