/*
 * Applies the same hide-or-show rule as the balance mapper, but to a nominal count: a placeholder
 * when hidden balance mode is active, otherwise the number formatted as a plain long.
 */
package com.zalrilio.android.cedears.common.mapper

import com.zalrilio.android.core.R
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatLongNumber

class CedearsNominalsHiddenMapper(
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil
) {
    /**
     * The placeholder defaults to the hidden-balance resource, so hidden nominals and hidden
     * balances read the same unless a caller passes another resource.
     */
    suspend fun map(
        nominals: Long,
        hiddenNominalsResource: Int = R.string.hidden_balance_placeholder
    ): String = if (isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()) {
        getStringUtil.getStringWithOptionalParam(hiddenNominalsResource)
    } else {
        nominals.formatLongNumber()
    }
}
