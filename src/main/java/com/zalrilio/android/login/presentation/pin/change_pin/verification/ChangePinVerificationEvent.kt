/*
 * Groups the possible outcomes of verifying a PIN change, each wrapped in an Event, for the screen
 * to react to.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.verification

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction

/**
 * No field has a default, so a caller must pass all five, with a null payload for each outcome it
 * leaves empty.
 */
data class ChangePinVerificationEvent(
    val showToManyRequest: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>,
    val showErrorDialog: Event<DialogErrorModel?>,
    val showErrorAction: Event<LoginDialogErrorAction?>,
    val changePinSuccess: Event<NullModel?>,
)
