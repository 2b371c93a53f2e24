/*
 * Six screen states for the recovery wait; a when over them must cover each one, and only Approved
 * carries data, an email.
 */
package com.zalrilio.android.recover_selfie.v2.ui.waiting.state

sealed class RecoverWaitingState {

    data object Loading : RecoverWaitingState()

    data object Waiting: RecoverWaitingState()

    data object Rejected : RecoverWaitingState()

    data class Approved(val email: String) : RecoverWaitingState()

    data object Expired : RecoverWaitingState()

    data object Invalid : RecoverWaitingState()

}
