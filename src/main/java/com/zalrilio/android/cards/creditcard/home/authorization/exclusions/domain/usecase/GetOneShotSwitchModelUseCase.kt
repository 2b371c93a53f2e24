/*
 * Turns one authorization exclusion into the row model for its one-shot switch.
 * GetOneShotUntilDateUseCase supplies the until date: the stored until time when the exclusion is
 * active, otherwise the hypothetical one. That date is formatted as text before the row is built,
 * and the active state picks both the subtitle wording and the switch position.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CardRowWithSwitchModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.formatWithPattern
import java.util.Date

class GetOneShotSwitchModelUseCase(
    private val calendarProvider: CalendarProvider,
    private val getStringUtil: GetStringUtil,
    private val getOneShotUntilDateUseCase: GetOneShotUntilDateUseCase,
) {

    fun buildSwitchModel(exclusion: CreditCardAuthExclusion): CardRowWithSwitchModel {
        val formattedUntilDate = getOneShotUntilDateUseCase.getUntilDate(exclusion).formatUntilDate()

        return CardRowWithSwitchModel(
            title = getStringUtil(R.string.cds_0020),
            subtitle = getStringUtil(
                if (exclusion.isOneShotExclusionActive(calendarProvider)) {
                    R.string.cds_0019
                } else {
                    R.string.cds_0018
                },
                formattedUntilDate,
            ),
            icon = R.drawable.ic_block_until,
            isChecked = exclusion.isOneShotExclusionActive(calendarProvider),
        )
    }

    private fun Date.formatUntilDate(utc: Boolean = false): String {
        val untilDatePattern =
            "d '${getStringUtil(com.zalrilio.android.core.R.string.core_0008)}' MMMM',' HH 'hs.'"
        return formatWithPattern(untilDatePattern, this, utc)
    }
}
