/*
 * Pairs the requested temporary limits with the card's current limits in one Parcelable, so both
 * can be passed together in a Bundle.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.limits.data.dto.TemporaryLimitsDto
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimits
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardLimitIncreaseModel(
    val newLimits: TemporaryLimitsDto,
    val currentLimits: CreditCardLimits,
) : Parcelable {

    companion object
}
