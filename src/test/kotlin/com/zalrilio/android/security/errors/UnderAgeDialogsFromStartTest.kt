/*
 * The backend is made to fail two business QR requests in a row with two different under-age error
 * codes, and the test checks that each error dialog acts on its own error. Accepting the first
 * dialog leaves the screen open, while accepting the second finishes it. Before the second request
 * is sent, the test waits for continue to be enabled again and for the first sheet to be gone, so
 * the second dialog is a new one.
 */
package com.zalrilio.android.security.errors

import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.pymes_qr.businessQrTerms
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import com.zalrilio.android.pymes_qr.R as PymesQrR

/** Two under-age answers on one screen: accepting the second dialog acts on the second answer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class UnderAgeDialogsFromStartTest {
    /**
     * The rule starts the app and exposes the backend whose mutation is overridden here.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun acceptingTheSecondDialogActsOnTheSecondError() {
        // The answers are consumed in order: the limited-account code first, then the
        // account-found code.
        val answers = mutableListOf(ServerErrorCode.UnderAgeLimited.value, ServerErrorCode.AccountFound.value)
        // Each request removes the next code from the list and fails with it. A third request
        // would find the list empty and throw IndexOutOfBoundsException instead.
        start.backend.mutation("requestBusinessQr", BankBackend.Resolver { _, _ -> throw BankBackend.Fail(answers.removeAt(0), "No.") })
        // businessQrTerms returns the QR activity and its terms control. Tapping the control is
        // what lets continue become enabled.
        val (qr, terms) = start.businessQrTerms()
        terms.tap()
        val continueButton = qr.get().findViewById<View>(PymesQrR.id.ftuAnimatedButton)
        // Enablement is read from the inner animated button, not from the outer continue view that
        // receives the tap.
        fun continueEnabled() = continueButton.findViewById<View>(com.zalrilio.android.core.R.id.animated_button).isEnabled
        // This waits for a sheet whose dialog shows the accept text, then taps that text.
        fun acceptTheDialog() = start.awaitFrames("the error dialog") {
            qr.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView?.shownText("Dialog accept")
        }.tap()

        start.awaitFrames("continue enabled") { continueButton.takeIf { continueEnabled() } }.tap()
        acceptTheDialog()
        // The limited account's dialog must not close the screen.
        assertFalse("the limited account's dialog leaves the screen open", qr.get().isFinishing)
        // Waiting for the sheet to be gone as well keeps the second tap from landing while the
        // first dialog is still shown.
        start.awaitFrames("continue enabled again") { continueButton.takeIf { continueEnabled() && qr.get().supportFragmentManager.shownSheet() == null } }.tap()
        acceptTheDialog()
        // takeIf returns null until the activity is finishing, so the wait ends only once the
        // second dialog has closed the screen.
        start.awaitFrames("the found account's dialog closing the screen") { qr.get().isFinishing.takeIf { it } }
        start.close(qr)
    }
}
