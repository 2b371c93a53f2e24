/*
 * Groups every outcome the PIN login flow can report into one value, with one Event field for each
 * outcome. Nine fields are typed with NullModel?, and the other five carry server errors, dialog
 * models, a change-PIN model or a String.
 */
package com.zalrilio.android.login.presentation.pin.login

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction

/**
 * Being a data class, equality and copy cover all fourteen fields, so changing one field through
 * copy leaves the other thirteen Events as they were.
 */
data class PinLoginEvent(
    val identifiedUser: Event<NullModel?>,
    val showHome: Event<NullModel?>,
    val showHomeCompanies: Event<NullModel?>,
    val showLanding: Event<NullModel?>,
    val showToManyRequest: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>,
    val showBiometricRegistrationModal: Event<NullModel?>,
    val showBiometricPrompt: Event<NullModel?>,
    val showBiometricChangeModal: Event<NullModel?>,
    val showErrorDialog: Event<DialogErrorModel?>,
    val showErrorAction: Event<LoginDialogErrorAction?>,
    val showChangePin: Event<ChangePinModel?>,
    val showDocumentationScreen: Event<NullModel?>,
    val showRecoverPin: Event<String?>
)
