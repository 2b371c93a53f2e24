/*
 * Sealed states for confirming an email change: loading, success, or an error that carries a
 * message.
 */
package com.zalrilio.android.my_account.ui.model

internal sealed class ConfirmEmailChangeState {
    object Loading : ConfirmEmailChangeState()
    object Success : ConfirmEmailChangeState()
    data class Error(val message: String) : ConfirmEmailChangeState()
}
