/*
 * Returns the four bonus reason strings in fixed order, first to fourth, resolving each through
 * GetStringUtil. The resulting list always has exactly four entries.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.usecase

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil

class GetUserBonusReasonListUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * Strings are resolved on every call; nothing is cached between calls.
     */
    fun getBonusReasons(): List<String> = buildList {
        add(
            getStringUtil.getStringWithOptionalParam(R.string.bonus_reason_first)
        )
        add(
            getStringUtil.getStringWithOptionalParam(R.string.bonus_reason_second)
        )
        add(
            getStringUtil.getStringWithOptionalParam(R.string.bonus_reason_third)
        )
        add(
            getStringUtil.getStringWithOptionalParam(R.string.bonus_reason_fourth)
        )
    }
}
