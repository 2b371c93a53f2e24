/*
 * Collects a card-list flow with a CardListCollector bound to the given view model, suspending
 * until the flow completes or is cancelled.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels

import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Result<CreditCardHomeModel.MultipleCards>>.observeCardListFlow(viewModel: CreditCardHomeViewModel) {
    collect(
        collector = CardListCollector(viewModel)
    )
}
