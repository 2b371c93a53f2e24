/*
 * Gives a short relative label for a date. The distance is asked of GetReadableDateDistanceUseCase
 * with isOffsetedByBackend set to false, unlike the closing-date and due-date mappers, which pass
 * true. Each ReadableDateDistance case is then matched to a fixed string or a plural resource.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.date.GetReadableDateDistanceUseCase
import com.zalrilio.android.cards.creditcard.core.model.date.ReadableDateDistance
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import java.util.Date

class GetShortDatesMapper(
    private val getReadableDateDistanceFromBackendStatementDateUseCase: GetReadableDateDistanceUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {
    fun getShortDate(date: Date): String {
        // With the flag false, the same date can fall into a different distance case than it would
        // in the closing-date or due-date mappers.
        val readableDateDistance =
            getReadableDateDistanceFromBackendStatementDateUseCase.getReadableDateDistance(
                date,
                isOffsetedByBackend = false
            )
        // The branches cover every ReadableDateDistance case with no else. The N-day plurals
        // receive days twice, as the number and as its text, so 2 days ago sends 2 and "2" with
        // R.plurals.d.
        return when (readableDateDistance) {
            ReadableDateDistance.TODAY -> getStringUtil.getStringWithOptionalParam(R.string.H5)
            ReadableDateDistance.TOMORROW -> getStringUtil.getStringWithOptionalParam(R.string.I5)
            ReadableDateDistance.YESTERDAY -> getStringUtil.getStringWithOptionalParam(R.string.J5)
            is ReadableDateDistance.N_DAYS_AGO -> getPluralUtil.getPluralString(
                R.plurals.d,
                readableDateDistance.days,
                readableDateDistance.days.toString()
            )
            is ReadableDateDistance.N_DAYS_IN_THE_FUTURE -> getPluralUtil.getPluralString(
                R.plurals.c,
                readableDateDistance.days,
                readableDateDistance.days.toString()
            )
        }
    }
}
