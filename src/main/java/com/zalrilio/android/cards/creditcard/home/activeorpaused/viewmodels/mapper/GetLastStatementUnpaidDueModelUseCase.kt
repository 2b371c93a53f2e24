/*
 * Builds the account-with-debt model for a last statement that is unpaid and past due. The title
 * is fixed. The subtitle shows the minimum payment with its currency symbol when the current debt
 * is known, and a fallback string without an amount when it is null.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

class GetLastStatementUnpaidDueModelUseCase(private val getStringUtil: GetStringUtil) {

    fun toUnpaidDueModel(
        currentDebtDto: CreditCardCurrentDebtDto?
    ): LastStatementStatusModel.AccountWithDebt {
        return LastStatementStatusModel.AccountWithDebt(
            title = getStringUtil.getFormattedString(R.string.g2),
            subtitle = if (currentDebtDto != null) {
                getStringUtil.getFormattedString(
                    R.string.f2,
                    currentDebtDto.minimumPaymentDebt.formatCurrencyWithSymbol()
                )
            } else {
                getStringUtil.getFormattedString(R.string.e2)
            },
        )
    }


}
