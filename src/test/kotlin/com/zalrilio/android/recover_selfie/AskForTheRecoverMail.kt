package com.zalrilio.android.recover_selfie

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.recover_selfie.presentation.email_dni.view.RecoverEmailDniActivity
import com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel.RecoverEmailDNIViewModel
import com.zalrilio.android.recover_selfie.presentation.send_email.view.RecoverSendEmailActivity
import com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel
import org.robolectric.Robolectric

/**
 * Test helper: on a device that is not paired, types [email] and [dni] into the recover form and asks for the recover
 * mail on the next screen; gives that screen's state once the bank has answered.
 */
internal fun StartedApp.askForTheRecoverMail(email: String, dni: String): RecoverSendEmailViewModel.RecoverSendEmailUiModel {
    val form = Robolectric.buildActivity(RecoverEmailDniActivity::class.java, RecoverEmailDniActivity.createIntent(app)).setup()
    val fields = ViewModelProvider(form.get())[RecoverEmailDNIViewModel::class.java]
    await("the form") { fields.uiState.value.initView.fields }
    fields.onNextButtonClick(mapOf("EMAIL" to email, "DNI" to dni))
    // On this event the form opens the send-mail screen.
    await("the form sent") { fields.uiState.value.showRecoverSendEmail }
    val sendScreen = Robolectric.buildActivity(RecoverSendEmailActivity::class.java, RecoverSendEmailActivity.createIntent(app)).setup()
    val send = ViewModelProvider(sendScreen.get())[RecoverSendEmailViewModel::class.java]
    await("the e-mail shown") { send.state.value.showEmail }
    send.startRecover()
    val shown = await("the answer") {
        send.state.value.takeIf { it.goToEmail != null || it.handleError != null || it.showRecoverFinalStep != null }
    }
    close(sendScreen)
    close(form)
    return shown
}
