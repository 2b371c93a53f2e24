/*
 * Turns a Long balance into display text for the cedears screens. When hidden balance mode is
 * active, it returns a placeholder string resource instead of the amount; otherwise it returns the
 * amount formatted with the given currency's symbol, pesos by default.
 */
package com.zalrilio.android.cedears.common.mapper

import com.zalrilio.android.core.R
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.models.user.PesosCurrency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

class CedearsBalanceHiddenMapper(
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil
) {
    suspend operator fun invoke(
        balance: Long,
        currency: CoreCurrency = PesosCurrency(),
        hiddenBalanceResource: Int = R.string.hidden_balance_placeholder
    ): String = if (isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()) {
        // The mode is checked on every call, so a change takes effect on the next invocation.
        getStringUtil.getStringWithOptionalParam(hiddenBalanceResource)
    } else {
        balance.formatCurrencyWithSymbol(currency)
    }
}
