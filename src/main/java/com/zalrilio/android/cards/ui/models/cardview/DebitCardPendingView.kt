/*
 * Forwards the debit card into showCardPendingView. The other parent fields stay null.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.card.models.DebitCard

data class DebitCardPendingView(val debitCard: DebitCard) : ShowCardUiModel(
    showCardPendingView = debitCard
)
