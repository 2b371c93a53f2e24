/*
 * Holds one card's exclusion, whose optional end time is checked against the clock from a
 * CalendarProvider to pick the card's status. create builds an exclusion with no end time, which
 * reads as PROTECTED.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.model.CardId
import com.zalrilio.android.core.util.CalendarProvider
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class CreditCardAuthExclusion(
    val cardId: CardId,
    val oneShotExclusionUntilTime: DateTime?
): Parcelable {
    fun isOneShotExclusionActive(
        calendarProvider: CalendarProvider
    ) : Boolean {
        val currentTime = DateTime(calendarProvider.calendar.timeInMillis)
        // The check is strictly "before": with a null end time, or at the exact end instant, the
        // exclusion is inactive.
        return oneShotExclusionUntilTime != null && currentTime.isBefore(oneShotExclusionUntilTime)
    }

    fun getAuthStatus(
        calendarProvider: CalendarProvider
    ) : CreditCardAuthStatus {
        // For example, with an end time of 10:00, a time of 09:59 gives ONE_SHOT_UNPROTECTED and a
        // time of 10:00 gives PROTECTED.
        return if (isOneShotExclusionActive(calendarProvider)) {
            CreditCardAuthStatus.ONE_SHOT_UNPROTECTED
        } else {
            CreditCardAuthStatus.PROTECTED
        }
    }
    companion object {
        fun create(cardId: CardId) : CreditCardAuthExclusion {
            return CreditCardAuthExclusion(
                cardId,
                null
            )
        }
    }
}
