/*
 * Collects the signals the first-login PIN screen can receive into one immutable value. Each field
 * wraps its payload in an Event. Payloads are nullable, so signals typed with NullModel can fire
 * without carrying data.
 */
package com.zalrilio.android.login.presentation.pin.first_login

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction

data class PinFirstLoginEvent(
    val showEmailSend: Event<NullModel?>,
    val showHome: Event<NullModel?>,
    val showCloseAccount: Event<NullModel?>,
    val showToManyRequest: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>,
    val showErrorDialog: Event<DialogErrorModel?>,
    val showErrorAction: Event<LoginDialogErrorAction?>,
    val showChangePin: Event<ChangePinModel?>,
    val showDocumentationScreen: Event<NullModel?>
)
