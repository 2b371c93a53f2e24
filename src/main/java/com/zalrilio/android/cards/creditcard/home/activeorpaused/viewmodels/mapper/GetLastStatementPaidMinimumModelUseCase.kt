/*
 * Builds the paid-minimum status model for the last statement as a member extension, usable only
 * within this class's scope, with strings resolved through GetStringUtil.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

class GetLastStatementPaidMinimumModelUseCase(private val getStringUtil: GetStringUtil) {

    fun CreditCardCurrentDebtDto?.toPayedMinimumModel(): LastStatementStatusModel.PayedMinimum {
        return LastStatementStatusModel.PayedMinimum(
            title = getStringUtil.getStringWithOptionalParam(R.string.l7),
            subtitle = this?.let {
                getStringUtil.getStringWithOptionalParam(
                    R.string.m7,
                    it.totalDebt.formatCurrencyWithSymbol()
                )
            }.orEmpty()
        )
    }
}
