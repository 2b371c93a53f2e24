/*
 * One-shot outcomes of a resend request, sent by SentEmailViewModel.
 */
package com.zalrilio.android.landing.ui.startup.email_sent.state

import com.zalrilio.android.core.models.ServerError

sealed interface SentEmailEvent {
    data class Error(val errors: List<ServerError>) : SentEmailEvent

    object ResendSuccess : SentEmailEvent
}
