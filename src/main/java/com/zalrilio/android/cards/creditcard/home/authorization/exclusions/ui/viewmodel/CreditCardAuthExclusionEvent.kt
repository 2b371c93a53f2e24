/*
 * Closed set of events, so a when over it is exhaustive: open one card's detail with its exclusion
 * data, or report server errors.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.core.models.ServerError

sealed interface CreditCardAuthExclusionEvent {
    data class NavigateToCardDetail(val cardWithAuthExclusion: CreditCardWithAuthExclusion) : CreditCardAuthExclusionEvent
    data class Error(val errors: List<ServerError>) : CreditCardAuthExclusionEvent
}
