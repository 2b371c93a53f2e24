/*
 * Closed set of recovery states: already started, allowed with an id and an optional phrase, or
 * not allowed with a reason.
 */
package com.zalrilio.android.recover_selfie.v2.domain.model

import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason

sealed interface RecoverStatus {

    object RecoverStatusAlreadyStarted : RecoverStatus

    /**
     * atmAllowed is private, so callers cannot read it, yet it still takes part in equals,
     * hashCode and copy.
     */
    data class RecoverStatusAllowed(
        private val atmAllowed: Boolean,
        val recoverId: String,
        val phrase: String?
    ) : RecoverStatus

    data class RecoverStatusNotAllowed(val reason: RecoverNotAllowedReason) : RecoverStatus
}
