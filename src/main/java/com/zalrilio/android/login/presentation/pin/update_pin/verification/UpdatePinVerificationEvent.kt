/*
 * Groups the outcomes of the PIN verification step: a list of server errors, an error dialog model
 * and an update-success signal. Each one is wrapped in Event with a nullable payload.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.verification

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.login.domain.model.DialogErrorModel

data class UpdatePinVerificationEvent(
    val showErrors: Event<List<ServerError>?>,
    val showErrorDialog: Event<DialogErrorModel?>,
    val updatePinSuccess: Event<NullModel?>
)
