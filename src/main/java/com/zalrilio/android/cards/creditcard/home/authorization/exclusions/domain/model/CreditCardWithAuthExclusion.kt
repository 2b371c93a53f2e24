/*
 * A Parcelable pair of a card's minimal info and its exclusion record. The empty companion object
 * lets companion extension functions be declared on this type.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardWithAuthExclusion(
    val card: MinimumCreditCardInfo,
    val exclusion: CreditCardAuthExclusion
): Parcelable {
    companion object
}
