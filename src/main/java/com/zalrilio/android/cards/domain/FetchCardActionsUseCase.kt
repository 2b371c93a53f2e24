/*
 * Builds the list of option rows shown for a debit card from its type, its state and whether extra
 * cash is available.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.ui.views.DebitCardOptionsRow

class FetchCardActionsUseCase(
    private val isExtraCashAvailableUseCase: IsExtraCashAvailableUseCase
) {
    suspend fun fetchCardActions(card: DebitCard): List<DebitCardOptionsRow> {
        val actions = mutableListOf<DebitCardOptionsRow>()
        // Virtual cards get SHOW_DATA and never BLOCK_PIN; other cards get BLOCK_PIN only while
        // active or paused.
        if (card.isVirtual()) {
            actions.add(DebitCardOptionsRow.SHOW_DATA)
        } else if (card.isActiveOrPaused()) {
            actions.add(DebitCardOptionsRow.BLOCK_PIN)
        }
        // A null availability counts as unavailable. For example, a paused plastic card with extra
        // cash available gives [BLOCK_PIN, EXTRA_CASH].
        if (isExtraCashAvailableUseCase() == true) {
            actions.add(DebitCardOptionsRow.EXTRA_CASH)
        }
        return actions
    }
}
