/*
 * Turns the card balances result into a payment explanation string. On success, totalDebtPayments
 * is formatted as currency into one resource; any error yields a fallback resource with no
 * parameter.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.balances.CreditCardBalancesDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

class GetLastStatementPaymentExplanationMapper(private val getStringUtil: GetStringUtil) {

    fun getPaymentExplanation(creditCardBalances: Result<CreditCardBalancesDto>): String {
        // The when covers Success and Error with no else, so it compiles only while Result has
        // exactly these subtypes.
        return when (creditCardBalances) {
            is Result.Success -> getStringUtil.getStringWithOptionalParam(
                R.string.s2,
                creditCardBalances.data.totalDebtPayments.formatCurrencyWithSymbol()
            )
            is Result.Error -> getStringUtil.getStringWithOptionalParam(R.string.r2)
        }
    }
}
