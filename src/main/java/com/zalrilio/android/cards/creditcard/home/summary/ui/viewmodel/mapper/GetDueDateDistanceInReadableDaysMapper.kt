/*
 * Turns a statement due date into a relative-day phrase. It follows the same steps as the
 * closing-date mapper, calling GetReadableDateDistanceUseCase with isOffsetedByBackend set to
 * true. It selects its own string and plural resources for today, yesterday, tomorrow and the
 * N-day distances.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.date.GetReadableDateDistanceUseCase
import com.zalrilio.android.cards.creditcard.core.model.date.ReadableDateDistance
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import java.util.Date

class GetDueDateDistanceInReadableDaysMapper(
    private val getReadableDateDistanceUseCase: GetReadableDateDistanceUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {

    fun getDueDateDistanceText(dueDate: Date): String {
        val readableDateDistance = getReadableDateDistanceUseCase.getReadableDateDistance(
            dueDate,
            isOffsetedByBackend = true
        )
        // The when has no else, so every ReadableDateDistance case needs a branch here. For
        // N_DAYS_AGO or N_DAYS_IN_THE_FUTURE, days goes in both as the count and as its text, for
        // example 5 and "5".
        return when (readableDateDistance) {
            ReadableDateDistance.TODAY -> getStringUtil.getStringWithOptionalParam(R.string.t7)
            ReadableDateDistance.YESTERDAY -> getStringUtil.getStringWithOptionalParam(R.string.v7)
            ReadableDateDistance.TOMORROW -> getStringUtil.getStringWithOptionalParam(R.string.u7)
            is ReadableDateDistance.N_DAYS_AGO -> getPluralUtil.getPluralString(
                R.plurals.i,
                readableDateDistance.days,
                readableDateDistance.days.toString()
            )
            is ReadableDateDistance.N_DAYS_IN_THE_FUTURE -> getPluralUtil.getPluralString(
                R.plurals.h,
                readableDateDistance.days,
                readableDateDistance.days.toString()
            )
        }
    }
}
