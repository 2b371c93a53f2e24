/*
 * Closed set of one-off actions the recovery waiting screen can emit; only Error carries data, a
 * list of server errors.
 */
package com.zalrilio.android.recover_selfie.v2.ui.waiting.state

import com.zalrilio.android.core.models.ServerError

sealed interface RecoverWaitingEvent {
    data object Retry : RecoverWaitingEvent
    data object EnterPin : RecoverWaitingEvent
    data object Landing : RecoverWaitingEvent
    data class Error(val errors: List<ServerError>) : RecoverWaitingEvent
}
