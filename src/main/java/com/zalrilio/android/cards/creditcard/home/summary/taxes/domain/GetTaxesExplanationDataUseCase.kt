/*
 * Always returns a success result wrapping an empty list of card rows, with no I/O.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.domain

import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowModel
import com.zalrilio.android.core.data.toSuccess

class GetTaxesExplanationDataUseCase {
    suspend fun getTaxesExplanationData() = emptyList<CardRowModel>().toSuccess()
}
