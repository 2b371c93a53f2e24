/*
 * Sealed card outcome: activated, paused, or an error carrying the server's error list.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.core.models.ServerError

sealed class CardState {
    object ActivatedCard : CardState()
    object PausedCard : CardState()
    data class CardError(val errors: List<ServerError>) : CardState()
}
