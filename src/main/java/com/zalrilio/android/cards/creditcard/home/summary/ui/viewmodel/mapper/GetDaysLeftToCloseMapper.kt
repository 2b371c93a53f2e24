/*
 * Turns a statement closing date into a relative-day phrase. The date goes to
 * GetReadableDateDistanceUseCase with isOffsetedByBackend set to true. The returned
 * ReadableDateDistance then selects a fixed string for today, yesterday or tomorrow, or a plural
 * resource for the N-day cases.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.date.GetReadableDateDistanceUseCase
import com.zalrilio.android.cards.creditcard.core.model.date.ReadableDateDistance
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import java.util.Date

class GetDaysLeftToCloseMapper(
    private val getReadableDateDistanceUseCase: GetReadableDateDistanceUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {
    fun getDaysLeftToCloseText(closingDate: Date): String {
        val readableDateDistance = getReadableDateDistanceUseCase.getReadableDateDistance(
            closingDate,
            isOffsetedByBackend = true
        )
        // The when lists every ReadableDateDistance case without an else. In the N-day branches,
        // days is passed both as the number and as its decimal text, so a distance of 3 days sends
        // 3 and "3" to getPluralString.
        return when (readableDateDistance) {
            ReadableDateDistance.TODAY -> getStringUtil.getStringWithOptionalParam(R.string.q7)
            ReadableDateDistance.YESTERDAY -> getStringUtil.getStringWithOptionalParam(R.string.s7)
            ReadableDateDistance.TOMORROW -> getStringUtil.getStringWithOptionalParam(R.string.r7)
            is ReadableDateDistance.N_DAYS_AGO -> getPluralUtil.getPluralString(
                R.plurals.g,
                readableDateDistance.days,
                readableDateDistance.days.toString()
            )
            is ReadableDateDistance.N_DAYS_IN_THE_FUTURE -> getPluralUtil.getPluralString(
                R.plurals.f,
                readableDateDistance.days,
                readableDateDistance.days.toString()
            )
        }
    }
}
