/*
 * Reports an invalid one-time-password server error to the key chain tracker. Only the first error
 * whose code equals the InvalidOtp value is sent, wrapped in an IllegalStateException that carries
 * its message; an empty or non-matching list sends nothing.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.security.keychain.tracking.KeyChainEvent
import com.zalrilio.android.security.keychain.tracking.KeyChainSender

internal fun KeyChainSender.registerErrorOnKeyChain(errors: List<ServerError>) {
    errors.firstOrNull { it.code == ServerErrorCode.InvalidOtp.value }?.let { error ->
        dispatch(KeyChainEvent.TrackSecurityException(IllegalStateException(error.message)))
    }
}
