/*
 * Pairs a card list with a nullable bonification status as one immutable value with generated
 * equality and copy.
 */
package com.zalrilio.android.cards.creditcard.home.options.model

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo

data class ShowMoreOptionsScreenArgument(
    val cardList : List<MinimumCreditCardInfo>,
    val bonificationStatus: BonificationStatus?
)
