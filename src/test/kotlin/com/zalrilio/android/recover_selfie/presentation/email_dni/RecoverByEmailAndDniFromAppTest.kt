package com.zalrilio.android.recover_selfie.presentation.email_dni

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.forms.ui.views.FormView
import com.zalrilio.android.forms.ui.views.TextFormItemView
import com.zalrilio.android.recover_selfie.presentation.email_dni.view.RecoverEmailDniActivity
import com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel.RecoverEmailDNIViewModel
import com.zalrilio.android.recover_selfie.presentation.send_email.view.RecoverSendEmailActivity
import com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import java.time.Duration
import com.zalrilio.android.recover_selfie.R as RecoverR

/** A customer who cannot get in types their DNI and e-mail into the server-driven form: Next takes them, and the send button has the bank mail the recover link. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RecoverByEmailAndDniFromAppTest {
    @get:Rule val start = StartedApp()

    private fun View.formView(): FormView? = this as? FormView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).formView() } }

    @Test
    fun typingTheDniAndEmailEnablesNextAndTheRecoverMailIsSent() {
        val form = Robolectric.buildActivity(RecoverEmailDniActivity::class.java, RecoverEmailDniActivity.createIntent(start.app)).setup()
        val formView = start.awaitFrames("the form") { form.get().window.decorView.formView()?.takeIf { it.onFormChanged != null } }
        val viewModel = ViewModelProvider(form.get())[RecoverEmailDNIViewModel::class.java]
        formView.inputViews.zip(listOf(BankState.DEMO_DNI, BankState.DEMO_EMAIL)).forEach { (field, value) -> (field as TextFormItemView).editText!!.setText(value) }
        start.awaitFrames("Next enabled") { viewModel.uiState.value.nextEnabled.takeIf { it } }
        viewModel.onNextButtonClick(formView.formData)

        val sendEmail = Robolectric.buildActivity(RecoverSendEmailActivity::class.java, start.nextScreen(form.get())).setup()
        val send = ViewModelProvider(sendEmail.get())[RecoverSendEmailViewModel::class.java]
        start.awaitFrames("the e-mail shown") { send.state.value.showEmail }
        // The customer taps the send button (one tap a second; the form's Next came just before).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        start.awaitFrames("the send button") { sendEmail.get().composeNode(sendEmail.get().getString(RecoverR.string.recover_send_email_primary_button)) }.tap()
        val state = start.backend.state()
        val mail = start.awaitFrames("the recover mail") { synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL) } }
        assertEquals("recover", mail.kind())
        listOf(sendEmail, form).forEach { start.close(it) }
    }
}
