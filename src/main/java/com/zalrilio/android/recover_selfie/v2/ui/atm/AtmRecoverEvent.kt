package com.zalrilio.android.recover_selfie.v2.ui.atm

import com.zalrilio.android.core.models.ServerError

/**
 * One-off events of the ATM recovery screen.
 */
sealed class AtmRecoverEvent {
    data class Error(val errors: List<ServerError>) : AtmRecoverEvent()
}
