/*
 * Models the outcomes of starting a recovery as a sealed set, so a when over them must handle
 * every case. Each outcome carries only the data its follow-up needs, such as server errors, ATM
 * data, an email or a not-allowed reason.
 */
package com.zalrilio.android.recover_selfie.v2.ui.start

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData

sealed interface StartRecoverEvent {
    data class Error(val errors: List<ServerError>) : StartRecoverEvent
    data object InvalidToken : StartRecoverEvent
    data object RecoverOptions : StartRecoverEvent
    data class Atm(
        val data: AtmRecoverData
    ) : StartRecoverEvent

    /**
     * The Intent is built later from a Context the receiver supplies, so the event itself holds no
     * Context.
     */
    data class Thales(
        val intentProvider: (Context) -> Intent
    ) : StartRecoverEvent

    data class VideoSelfie(
        val intentProvider: (Context) -> Intent
    ) : StartRecoverEvent

    data class Waiting(
        val email: String
    ) : StartRecoverEvent
    data class NotAllowed(
        val reason: RecoverNotAllowedReason,
    ) : StartRecoverEvent

}
